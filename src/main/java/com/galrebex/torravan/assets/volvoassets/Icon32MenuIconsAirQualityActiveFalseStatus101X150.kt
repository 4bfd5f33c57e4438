/*
 * Builds, on first access, one ThemedIcon that pairs a light and a dark vector from VolvoAssets,
 * and returns that same instance on every later read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val lazyIcon = lazy {
    ThemedIcon(
        light = VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus101X150Light,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus101X150Dark
    )
}

public val VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus101X150: ThemedIcon get() = lazyIcon.value
