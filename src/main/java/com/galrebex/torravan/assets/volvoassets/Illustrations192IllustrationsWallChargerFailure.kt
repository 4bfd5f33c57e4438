/*
 * Pairs the light and dark wall-charger-failure vectors into one ThemedIcon, built lazily on first
 * read and then returned as the same instance on every access.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Illustrations192IllustrationsWallChargerFailure: ThemedIcon
    get() = _illustrationWallChargerFailure.value

private val _illustrationWallChargerFailure = lazy {
    ThemedIcon(
        light = VolvoAssets.Illustrations192IllustrationsWallChargerFailureLight,
        dark = VolvoAssets.Illustrations192IllustrationsWallChargerFailureDark,
    )
}
