/*
 * Pairs the light and dark vector variants into one ThemedIcon, built lazily on first access and
 * then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

public val VolvoAssets.Icon32ListIconsAddCar: ThemedIcon by lazy {
        ThemedIcon(light = VolvoAssets.Icon32ListIconsAddCarLight, dark
                = VolvoAssets.Icon32ListIconsAddCarDark)
    }
