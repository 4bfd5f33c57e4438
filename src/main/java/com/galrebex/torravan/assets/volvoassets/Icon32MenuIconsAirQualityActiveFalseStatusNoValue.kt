/*
 * Combines the light and dark vectors below into one ThemedIcon and exposes it as an extension
 * property on VolvoAssets.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Built once on first read; the default lazy mode synchronizes that first build across threads.
 */
private val iconsLazy: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoValueLight,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoValueDark,
    )
}

val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoValue: ThemedIcon
    get() = iconsLazy.value
