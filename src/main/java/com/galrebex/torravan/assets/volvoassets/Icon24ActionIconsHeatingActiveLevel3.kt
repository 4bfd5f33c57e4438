/*
 * Builds one ThemedIcon from the light and dark VolvoAssets vectors on the first read of the
 * extension property, then returns that same instance on every later read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconLazy: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.getIcon24ActionIconsHeatingActiveLevel3Light,
        dark = VolvoAssets.Icon24ActionIconsHeatingActiveLevel3Dark
    )
}

val VolvoAssets.Icon24ActionIconsHeatingActiveLevel3: ThemedIcon
    get() = iconLazy.value
