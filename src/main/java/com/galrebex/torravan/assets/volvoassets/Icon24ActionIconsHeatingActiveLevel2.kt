/*
 * Pairs the light and dark heating-level icon vectors into one ThemedIcon, built once on first
 * read through a Lazy delegate.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconSet = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon24ActionIconsHeatingActiveLevel2Light,
        dark = VolvoAssets.Icon24ActionIconsHeatingActiveLevel2Dark
    )
}

val VolvoAssets.Icon24ActionIconsHeatingActiveLevel2: ThemedIcon by iconSet
