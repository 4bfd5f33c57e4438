/*
 * Pairs the light and dark ServerDown illustrations into one ThemedIcon, built lazily on first
 * access.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Illustrations192IllustrationsServerDown: ThemedIcon by lazy { ThemedIcon(VolvoAssets.Illustrations192IllustrationsServerDownLight, VolvoAssets.Illustrations192IllustrationsServerDownDark) }
