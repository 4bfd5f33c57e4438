package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Account locked illustration with a light and a dark variant.
 */
val VolvoAssets.Illustrations192IllustrationsAccountLocked: ThemedIcon by lazy {
    // Light and dark variants are grouped so callers can use one property.
    ThemedIcon(
        light = VolvoAssets.Illustrations192IllustrationsAccountLockedLight,
        dark = VolvoAssets.Illustrations192IllustrationsAccountLockedDark,
    )
}
