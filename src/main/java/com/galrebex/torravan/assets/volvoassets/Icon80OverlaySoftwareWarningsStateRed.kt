/*
 * Combines a light and a dark vector icon into one ThemedIcon, which is built on the first read of
 * the VolvoAssets extension property and reused after that.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val iconSetDelegate: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon80OverlaySoftwareWarningsStateRedLight,
        dark = VolvoAssets.icon80OverlaySoftwareWarningsStateRedDark
    )
}

public val VolvoAssets.icon80OverlaySoftwareWarningsStateRed: ThemedIcon
    get() {
        return iconSetDelegate.value
    }
