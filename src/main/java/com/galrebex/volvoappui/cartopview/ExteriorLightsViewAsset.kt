/*
 * Private supplier that always returns the ExteriorLights top-view asset on every call.
 */
package com.galrebex.volvoappui.cartopview

import com.galrebex.car.assets.domain.entity.CarTopViewAssets

private object ExteriorLightsViewAsset : Function0<CarTopViewAssets> {
    override fun invoke(): CarTopViewAssets = CarTopViewAssets.ExteriorLights
}
