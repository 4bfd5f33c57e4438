/*
 * Groups four CarTopViewAssets values into one data class that is compared by content.
 */
package com.galrebex.volvoappui.cartopview

import com.galrebex.car.assets.domain.entity.CarTopViewAssets

data class AirFlowAssetKeys(
    val asset1: CarTopViewAssets,
    val asset2: CarTopViewAssets,
    val asset3: CarTopViewAssets,
    val asset4: CarTopViewAssets,
)
