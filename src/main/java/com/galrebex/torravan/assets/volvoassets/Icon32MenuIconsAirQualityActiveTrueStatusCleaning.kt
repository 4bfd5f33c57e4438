/*
 * Pairs a light icon with the dark one in a single ThemedIcon, built on first call and then
 * reused; that first call also builds the dark icon.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public fun VolvoAssets.getIcon32MenuIconsAirQualityActiveTrueStatusCleaning(): ThemedIcon = lazyIcons.value
private val lazyIcons: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusCleaningLight,
        VolvoAssets.getIcon32MenuIconsAirQualityActiveTrueStatusCleaningDark()
    )
}
