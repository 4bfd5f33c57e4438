/*
 * Pairs a light and a dark icon into one ThemedIcon, exposed as a property on VolvoAssets.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Built on the first read, then reused on every later read.
 */
private val icon: ThemedIcon by lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus201X300Light,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus201X300Dark,
    )
}

public val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus201X300: ThemedIcon
    get() {
        return icon
    }
