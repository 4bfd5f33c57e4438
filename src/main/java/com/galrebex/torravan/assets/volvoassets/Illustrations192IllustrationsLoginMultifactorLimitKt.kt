/*
 * Pairs the light and dark limit illustrations into one lazily created ThemedIcon on VolvoAssets.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Reading the dark property here triggers its own lazy build.
 */
private val limitIllustrationLazy = lazy {
    ThemedIcon(
        VolvoAssets.Illustrations192IllustrationsLoginMultifactorLimitLight,
        VolvoAssets.Illustrations192IllustrationsLoginMultifactorLimitDark,
    )
}

val VolvoAssets.Illustrations192IllustrationsLoginMultifactorLimit: ThemedIcon
    get() = limitIllustrationLazy.value
