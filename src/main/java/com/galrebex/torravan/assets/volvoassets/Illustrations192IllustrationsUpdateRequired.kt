/*
 * Pairs the light and dark update-required vector illustrations into one ThemedIcon, built once on
 * first use and shared by every read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Illustrations192IllustrationsUpdateRequired:
    ThemedIcon
    get() {
        return illustration
    }

private val illustration: ThemedIcon by lazy {
    ThemedIcon(
        VolvoAssets.Illustrations192IllustrationsUpdateRequiredLight,
        VolvoAssets.Illustrations192IllustrationsUpdateRequiredDark,
    )
}
