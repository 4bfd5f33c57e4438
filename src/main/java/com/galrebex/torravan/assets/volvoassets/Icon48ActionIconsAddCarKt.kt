package com.galrebex.torravan.assets.volvoassets

import com.galrebex.torravan.assets.ThemedIcon
import com.galrebex.torravan.assets.VolvoAssets

// Pairs the light and dark variants of the icon.
private val iconLazy: Lazy<ThemedIcon> = lazy {
    // Both variant getters are read here, so the first access also builds the dark vector.
    ThemedIcon(
        light = VolvoAssets.Icon48ActionIconsAddCarLight,
        dark = VolvoAssets.Icon48ActionIconsAddCarDark
    )
}

public val VolvoAssets.Icon48ActionIconsAddCar: ThemedIcon
    get() = iconLazy.value
