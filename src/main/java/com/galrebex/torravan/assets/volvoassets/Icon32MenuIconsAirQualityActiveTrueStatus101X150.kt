/*
 * Pairs the light and dark variants into one ThemedIcon, created once on first read; that first
 * read also reads both variant properties.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val lazyIcon: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus101X150Light,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus101X150Dark,
    )
}

val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus101X150: ThemedIcon
    get() = lazyIcon.value
