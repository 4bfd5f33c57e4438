/*
 * Builds a themed icon on first read by pairing the light and dark vector variants, then returns
 * that same instance on every later read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val airQualityAssetsLazy: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus201X300Light,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus201X300Dark
    )
}

/**
 * The lazy property's initializer runs only when this getter is first called.
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus201X300: ThemedIcon get() = airQualityAssetsLazy.value
