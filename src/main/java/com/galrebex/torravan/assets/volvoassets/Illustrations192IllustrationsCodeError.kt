/*
 * Gives VolvoAssets a ThemedIcon that pairs this illustration's light and dark images, created
 * once and reused after that.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Illustrations 192 illustrations code error.
 */
public val VolvoAssets.illustrations192IllustrationsCodeError: ThemedIcon get() = illustrationPairLazy.value
/**
 * The first read evaluates both image properties, so it also builds the dark vector if that has
 * not happened yet.
 */
private val illustrationPairLazy: kotlin.Lazy<ThemedIcon> = kotlin.lazy {
    ThemedIcon(
        light = VolvoAssets.Illustrations192IllustrationsCodeErrorLight,
        dark = VolvoAssets.illustrations192IllustrationsCodeErrorDark
    )
}
