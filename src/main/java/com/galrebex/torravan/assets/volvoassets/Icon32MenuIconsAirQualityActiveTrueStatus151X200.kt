/*
 * Pairs a light and a dark vector into one ThemedIcon, which is created on the first read of the
 * extension property; creating it reads both vector properties at that moment.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val icon: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
      light = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus151X200Light,
      dark = VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus151X200Dark
    )
}

/**
 * Asset for Icon32MenuIconsAirQualityActiveTrueStatus151X200
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus151X200: ThemedIcon
  get() = icon.value
