/*
 * Lazily pairs the light and dark vectors into one ThemedIcon, light first, built once on first
 * read and then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoValue: ThemedIcon
    get() = noValueIconPair.value

private val noValueIconPair = lazy {
    ThemedIcon(
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoValueLight,
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoValueDark,
    )
}
