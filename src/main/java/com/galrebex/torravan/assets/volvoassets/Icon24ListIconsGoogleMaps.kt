/*
 * Lazily pairs the light and dark vectors into one ThemedIcon, exposed as a VolvoAssets extension
 * property.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val iconLazy = lazy { ThemedIcon(light = VolvoAssets.Icon24ListIconsGoogleMapsLight, dark = VolvoAssets.Icon24ListIconsGoogleMapsDark) }

val VolvoAssets.Icon24ListIconsGoogleMaps: ThemedIcon by iconLazy
