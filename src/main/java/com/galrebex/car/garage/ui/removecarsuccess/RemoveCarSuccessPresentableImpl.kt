/*
 * Keeps screen state in two MutableStateFlows, exposed read-only through ViewData; each setter
 * just replaces the current value.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import kotlinx.coroutines.flow.MutableStateFlow

internal class RemoveCarSuccessPresentableImpl : RemoveCarSuccessContract.ViewModel {
    override val carName: MutableStateFlow<String?> = MutableStateFlow(null)

    override val carImageUrl: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Setting a value equal to the current one emits nothing, since StateFlow skips equal values.
     */
    override fun setCarName(carName: String?) {
        this.carName.value = carName
    }

    override fun setCarImageUrl(carImageUrl: String) {
        this.carImageUrl.value = carImageUrl
    }
}
