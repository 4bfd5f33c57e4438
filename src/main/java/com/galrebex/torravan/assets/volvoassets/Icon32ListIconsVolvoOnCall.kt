/*
 * Pairs the light and dark 32-unit vectors into one ThemedIcon, built on first access and reused
 * by every later read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconSet by lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32ListIconsVolvoOnCallLight,
        dark = VolvoAssets.icon32ListIconsVolvoOnCallDark,

    )
}

val VolvoAssets.icon32ListIconsVolvoOnCall: ThemedIcon get() = iconSet
