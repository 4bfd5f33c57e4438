/*
 * Exposes an amber software-warnings overlay icon on VolvoAssets as a ThemedIcon pairing light and
 * dark variants, built on first read and then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
 * ThemedIcon.
 */
private val icon80OverlaySoftwareWarningsStateAmber = lazy {
    VolvoAssets.run {
            ThemedIcon(
                light = icon80OverlaySoftwareWarningsStateAmberLight,
                dark = Icon80OverlaySoftwareWarningsStateAmberDark
            )
    }
}

val VolvoAssets.Icon80OverlaySoftwareWarningsStateAmber: ThemedIcon
    get() = icon80OverlaySoftwareWarningsStateAmber.value
