/*
 * Private supplier that always returns the Base top-view asset.
 */
package com.galrebex.volvoappui.cartopview

import com.galrebex.car.assets.domain.entity.CarTopViewAssets

private object CarBaseViewAsset : Function0<CarTopViewAssets> {
    override fun invoke(): CarTopViewAssets = CarTopViewAssets.Base
}
