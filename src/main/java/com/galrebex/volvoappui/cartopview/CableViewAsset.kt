/*
 * Private supplier that always returns the CablePlugged top-view asset.
 */
package com.galrebex.volvoappui.cartopview

import com.galrebex.car.assets.domain.entity.CarTopViewAssets

private object CableViewAsset : Function0<CarTopViewAssets> {
    override fun invoke(): CarTopViewAssets = CarTopViewAssets.CablePlugged
}
