/*
 * Pairs the NoneLight and NoneDark vectors in one lazily created ThemedIcon; its first read
 * evaluates both vector properties once.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNone: ThemedIcon by lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoneLight,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoneDark
    )
}
