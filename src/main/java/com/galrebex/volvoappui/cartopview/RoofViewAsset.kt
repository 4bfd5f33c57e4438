/*
 * Private supplier that always returns the Roof top-view asset.
 */
package com.galrebex.volvoappui.cartopview

import com.galrebex.car.assets.domain.entity.CarTopViewAssets

private object RoofViewAsset : Function0<CarTopViewAssets> {
    override fun invoke(): CarTopViewAssets = CarTopViewAssets.Roof
}
