/*
 * Pairs the light and dark vector variants into one ThemedIcon, built lazily on first read and
 * exposed as an extension property on VolvoAssets.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val icon: ThemedIcon by lazy {
    ThemedIcon(
        light = VolvoAssets.Icon24ActionIconsFuelConsumptionActiveTrueLight,
        dark = VolvoAssets.Icon24ActionIconsFuelConsumptionActiveTrueDark
    )
}

public val VolvoAssets.Icon24ActionIconsFuelConsumptionActiveTrue: ThemedIcon
    get() = icon
