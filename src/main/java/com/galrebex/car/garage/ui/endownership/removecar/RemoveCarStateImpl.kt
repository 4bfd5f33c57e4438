/*
 * Backs the remove-car state with two MutableStateFlows, and each setter replaces the current
 * value. Because StateFlow drops equal values, writing the same URL or flag twice notifies
 * collectors only once.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import kotlinx.coroutines.flow.MutableStateFlow

internal class RemoveCarStateImpl : RemoveCarContract.RemoveCarState {
    override val carImageUrl: MutableStateFlow<String?> = MutableStateFlow("")

    override val ctaEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setCarImageUrl(carImageUrl: String) {
        this.carImageUrl.value = carImageUrl
    }

    override fun setCtaEnabled(ctaEnabled: Boolean) {
        this.ctaEnabled.value = ctaEnabled
    }
}
