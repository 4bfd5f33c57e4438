/*
 * Pairs the light and dark unfilled star vectors into one ThemedIcon, built once on first access
 * and then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

private val icon by lazy {
  ThemedIcon(
    light = VolvoAssets.Icon16AllUncategorisedStarStateUnfilledLight,
    dark = VolvoAssets.Icon16AllUncategorisedStarStateUnfilledDark
  )
}

val VolvoAssets.Icon16AllUncategorisedStarStateUnfilled: ThemedIcon get() = icon
