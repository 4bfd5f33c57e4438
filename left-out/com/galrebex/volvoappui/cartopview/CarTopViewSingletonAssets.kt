package com.galrebex.volvoappui.cartopview

import com.galrebex.car.assets.domain.entity.AssetsStatus
import com.galrebex.car.assets.domain.entity.ZalveDor

/**
 * Reports Loaded immediately, wrapping a newly built default ZalveDor on every call.
 */
internal object CarTopViewSingletonAssets : Function0<AssetsStatus> {
    override fun invoke(): AssetsStatus = AssetsStatus.Loaded(ZalveDor())
}
