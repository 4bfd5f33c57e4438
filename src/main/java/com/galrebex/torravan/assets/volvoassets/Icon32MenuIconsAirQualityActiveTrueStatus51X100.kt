/*
 * Combines this icon's light and dark images into one ThemedIcon. The pair is built lazily on
 * first read, so both lookups run once and the pair is reused after that.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets as UiAssets

/**
 * ### Usage
 * 
 * - **Pair** of light and dark drawables
 * - Status
 * 
 * @see UiAssets
 */
public val UiAssets.Icon32MenuIconsAirQualityActiveTrueStatus51X100: ThemedIcon get() = _airQualityActiveIconPair.value

private val _airQualityActiveIconPair: Lazy<ThemedIcon> = lazy {
  ThemedIcon(
    light = UiAssets.getIcon32MenuIconsAirQualityActiveTrueStatus51X100Light(),
    dark = UiAssets.Icon32MenuIconsAirQualityActiveTrueStatus51X100Dark,
  )
}
