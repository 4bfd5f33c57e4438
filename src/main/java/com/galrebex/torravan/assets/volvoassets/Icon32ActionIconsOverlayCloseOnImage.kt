/*
 * Exposes a close icon on VolvoAssets as a ThemedIcon that pairs the light and dark vector
 * variants.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Creates the pair on first read and reuses it afterwards.
 */
private val icons: Lazy<ThemedIcon> = lazy {
    ThemedIcon(
        light = VolvoAssets.Icon32ActionIconsOverlayCloseOnImageLight,
        dark = VolvoAssets.Icon32ActionIconsOverlayCloseOnImageDark,
    )
}

/**
 * Close, 32 x 32dp
 */
public val VolvoAssets.Icon32ActionIconsOverlayCloseOnImage: ThemedIcon get() = icons.value
