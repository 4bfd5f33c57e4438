/*
 * Exposes a themed icon that pairs a light variant with the dark vector below, building the pair
 * once on first read and sharing it across every access.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus0X50: ThemedIcon
    get() = lazyIconPair.value

private val lazyIconPair =
    lazy {
        ThemedIcon(
            VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus0X50Light,
            VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus0X50Dark,
        )
    }
