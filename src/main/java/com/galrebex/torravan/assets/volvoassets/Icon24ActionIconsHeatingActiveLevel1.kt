/*
 * Wraps the light and dark vector variants of this icon in one ThemedIcon, which is built lazily
 * on first access and then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.Icon24ActionIconsHeatingActiveLevel1: ThemedIcon get() = iconLazy.value

private val iconLazy: Lazy<ThemedIcon> = lazy {
  ThemedIcon(
    light = VolvoAssets.Icon24ActionIconsHeatingActiveLevel1Light,
    dark = VolvoAssets.Icon24ActionIconsHeatingActiveLevel1Dark,
  )
}
