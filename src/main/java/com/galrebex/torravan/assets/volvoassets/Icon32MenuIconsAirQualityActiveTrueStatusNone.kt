package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Lazily pairs the light and dark variants into one ThemedIcon.
 */
val VolvoAssets.noneIcon: ThemedIcon by lazy {
    ThemedIcon(
        light = VolvoAssets.icon32MenuIconsAirQualityActiveTrueStatusNoneLight,
        dark = VolvoAssets.noneDarkIcon,
    )
}
