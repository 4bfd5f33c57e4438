/*
 * Lazily pairs the light and dark half-filled star vectors, light first, into one cached
 * ThemedIcon; first read builds both vectors.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Icon16AllUncategorisedStarStateHalfFilled: ThemedIcon
  get() = iconLazy.value

private val iconLazy: Lazy<ThemedIcon> = lazy {
  ThemedIcon(
    VolvoAssets.Icon16AllUncategorisedStarStateHalfFilledLight,
    VolvoAssets.Icon16AllUncategorisedStarStateHalfFilledDark)
}
