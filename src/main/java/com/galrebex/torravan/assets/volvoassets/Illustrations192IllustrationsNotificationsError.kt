/*
 * Pairs the light and dark vectors into one ThemedIcon, built on first access and reused for every
 * later read.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Illustrations192IllustrationsNotificationsError: ThemedIcon by
    lazy {
        ThemedIcon(
            light = VolvoAssets.Illustrations192IllustrationsNotificationsErrorLight,
            dark = VolvoAssets.Illustrations192IllustrationsNotificationsErrorDark,
        )
    }
