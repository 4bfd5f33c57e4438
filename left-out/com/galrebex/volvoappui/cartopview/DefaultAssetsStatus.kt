/*
 * Private supplier that wraps a newly built default ZalveDor in Loaded on every call, typed
 * narrowly as Loaded.
 */
package com.galrebex.volvoappui.cartopview

import com.galrebex.car.assets.domain.entity.AssetsStatus
import com.galrebex.car.assets.domain.entity.ZalveDor

private object DefaultAssetsStatus : Function0<AssetsStatus.Loaded> {
    override fun invoke(): AssetsStatus.Loaded = AssetsStatus.Loaded(ZalveDor())
}
