/*
 * Pairs the light and dark switch-car icons into one ThemedIcon, reached through a VolvoAssets
 * extension.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Created once on first read; later reads share that same instance.
 */
public val icon48ActionIconsSwitchCarLazy: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon48ActionIconsSwitchCarLight,
        dark = VolvoAssets.Icon48ActionIconsSwitchCarDark,
    )
}

public fun VolvoAssets.getIcon48ActionIconsSwitchCar(): ThemedIcon = icon48ActionIconsSwitchCarLazy.value
