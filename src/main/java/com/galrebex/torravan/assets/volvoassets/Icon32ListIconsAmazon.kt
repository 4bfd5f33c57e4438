/*
 * Combines the light and dark vectors into one ThemedIcon, built on first access and cached for
 * every later call.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconLazy: Lazy<ThemedIcon> = lazy { ThemedIcon(VolvoAssets.getIcon32ListIconsAmazonLight(), VolvoAssets.getIcon32ListIconsAmazonDark()) }

public fun VolvoAssets.getIcon32ListIconsAmazon(): ThemedIcon = iconLazy.value
