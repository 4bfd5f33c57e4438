/*
 * Pairs the light and dark drop icons into one ThemedIcon. The pair is created lazily on the first
 * getter call, which also forces both underlying images to be built.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Icon24ActionIconsFuelConsumptionActiveFalse.
 */
public fun VolvoAssets.getIcon24ActionIconsFuelConsumptionActiveFalse(): ThemedIcon = iconDelegate.value

private val iconDelegate: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.getIcon24ActionIconsFuelConsumptionActiveFalseLight(),
        dark = VolvoAssets.getIcon24ActionIconsFuelConsumptionActiveFalseDark(),
    )
}
