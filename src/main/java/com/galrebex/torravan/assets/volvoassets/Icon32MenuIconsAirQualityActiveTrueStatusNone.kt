/*
 * Pairs the light and dark None vectors into one ThemedIcon, built once on first read; that read
 * also builds both vector properties if they were not built yet.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNone: ThemedIcon by lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoneLight,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoneDark,
    )
}
