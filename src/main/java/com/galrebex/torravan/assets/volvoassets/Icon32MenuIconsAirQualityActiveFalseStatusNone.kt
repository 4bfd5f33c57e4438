package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Reading either property here triggers building both variant vectors.
 */
val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNone: ThemedIcon by lazy {
    ThemedIcon(
        lightIcon = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoneLight,
        darkIcon = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoneDark
    )
}
