/*
 * Pairs the light and dark vectors of this icon into one ThemedIcon, built on first read of the
 * extension property and shared by every later read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconLazy: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus301X500Light,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus301X500Dark,
    )
}

/**
 * - Name: Icon32MenuIconsAirQualityActiveFalseStatus301X500
 * - Styles: All
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus301X500: ThemedIcon
    get() = iconLazy.value
