/*
 * Holds a pair of asset URL strings, one for light mode and one for dark mode.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class AssetUrlsDto(
    val lightMode: String,
    val darkMode: String
)
