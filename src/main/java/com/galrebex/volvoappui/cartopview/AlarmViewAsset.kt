/*
 * Private supplier that always returns the AlarmIndicator top-view asset.
 */
package com.galrebex.volvoappui.cartopview

import com.galrebex.car.assets.domain.entity.CarTopViewAssets

private object AlarmViewAsset : Function0<CarTopViewAssets> {
    override fun invoke(): CarTopViewAssets = CarTopViewAssets.AlarmIndicator
}
