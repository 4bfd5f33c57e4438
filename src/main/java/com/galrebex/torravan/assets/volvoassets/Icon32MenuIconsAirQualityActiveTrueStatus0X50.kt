/*
 * Pairs the light and dark variants of one icon into a ThemedIcon, built lazily, so both
 * ImageVectors are first read when this property is.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconSet: ThemedIcon by lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus0X50Light,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus0X50Dark,
    )
}

val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus0X50: ThemedIcon
    get() = iconSet
