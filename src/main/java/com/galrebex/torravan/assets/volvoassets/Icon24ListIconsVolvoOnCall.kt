/*
 * Pairs the light and dark vectors into one ThemedIcon, built lazily on first read and then
 * returned to every caller.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconLazy = lazy {
    ThemedIcon(
        light = VolvoAssets.icon24ListIconsVolvoOnCallLight,
        dark =
        VolvoAssets.Icon24ListIconsVolvoOnCallDark
    )
}

public val VolvoAssets.Icon24ListIconsVolvoOnCall: ThemedIcon
    get() = iconLazy.value
