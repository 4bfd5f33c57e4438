/*
 * Pairs a light and a dark illustration into one ThemedIcon, built on the first read of the
 * extension property and reused for every later read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val themedIllustration: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.getIllustrations192IllustrationsLoginMultifactorErrorLight(),
        dark = VolvoAssets.illustrations192IllustrationsLoginMultifactorErrorDark,
    )
}

public val VolvoAssets.illustrations192IllustrationsLoginMultifactorError: ThemedIcon
    get() = themedIllustration.value
