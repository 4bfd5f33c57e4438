/*
 * Combines the light and dark vectors of this icon into one ThemedIcon, built once on first read
 * and then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

val VolvoAssets.icon32ListIconsSwitchCar: ThemedIcon by lazy {
    ThemedIcon(
        light = VolvoAssets.icon32ListIconsSwitchCarLight,
        dark = VolvoAssets.icon32ListIconsSwitchCarDark,
    )
}
