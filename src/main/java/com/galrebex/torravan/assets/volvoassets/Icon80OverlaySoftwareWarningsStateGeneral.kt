/*
 * Pairs the light and dark variants of one icon into a ThemedIcon, exposed as a VolvoAssets
 * extension property that builds it on first read and then reuses it.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Kotlin's default synchronized lazy means concurrent first reads still build only one instance.
 */
private val icon80OverlaySoftwareWarningsStateGeneralLazy: Lazy<ThemedIcon> =
    lazy {
        VolvoAssets.let {
            ThemedIcon(
                light = it.Icon80OverlaySoftwareWarningsStateGeneralLight,
                dark = it.Icon80OverlaySoftwareWarningsStateGeneralDark
            )
        }
    }

public val VolvoAssets.getIcon80OverlaySoftwareWarningsStateGeneral: ThemedIcon
            get() = icon80OverlaySoftwareWarningsStateGeneralLazy.value
