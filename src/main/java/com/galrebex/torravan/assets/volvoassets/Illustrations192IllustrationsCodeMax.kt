/*
 * Wraps the light and dark code-max vectors in one ThemedIcon, created on the first read of this
 * VolvoAssets extension property and reused afterwards.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val illustrationCodeMaxLazy = lazy {
    ThemedIcon(
        light = VolvoAssets.Illustrations192IllustrationsCodeMaxLight,
        dark = VolvoAssets.Illustrations192IllustrationsCodeMaxDark
    )
}

val VolvoAssets.Illustrations192IllustrationsCodeMax: ThemedIcon
    get() {
        return illustrationCodeMaxLazy.value
    }
