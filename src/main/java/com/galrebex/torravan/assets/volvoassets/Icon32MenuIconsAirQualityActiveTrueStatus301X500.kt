/*
 * Pairs the light and dark variants into one ThemedIcon that is created on first read and reused
 * afterwards.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val lazyIconSet = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus301X500Light,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus301X500Dark
    )
}

val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus301X500: ThemedIcon
    get() = lazyIconSet.value
