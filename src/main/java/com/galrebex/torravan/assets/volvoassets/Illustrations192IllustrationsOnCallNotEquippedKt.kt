/*
 * Pairs a light and dark illustration into one ThemedIcon, built on first read and reused
 * afterwards.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The default lazy is synchronized, so concurrent first reads build only one instance.
 */
private val illustrationsLazy = lazy {
    ThemedIcon(
        VolvoAssets.Illustrations192IllustrationsOnCallNotEquippedLight,
        VolvoAssets.getIllustrations192IllustrationsOnCallNotEquippedDark()
    )
}

public val VolvoAssets.Illustrations192IllustrationsOnCallNotEquipped: ThemedIcon
    get() = illustrationsLazy.value
