/*
 * Combines the light and dark vector variants into one ThemedIcon, which is built on the first
 * read of the extension property and reused afterwards.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus151X200: ThemedIcon
    get() = lazyIconPair.value

private val lazyIconPair: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus151X200Light,
        dark = VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus151X200Dark,
    )
}
