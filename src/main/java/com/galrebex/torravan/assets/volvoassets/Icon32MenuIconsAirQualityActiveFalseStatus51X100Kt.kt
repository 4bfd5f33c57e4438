/*
 * Pairs the light and dark vector variants into one ThemedIcon, which is built once on first
 * access and then shared.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus51X100: ThemedIcon by lazy {
    ThemedIcon(
        VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus51X100Light,
        VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus51X100Dark
    )
}
