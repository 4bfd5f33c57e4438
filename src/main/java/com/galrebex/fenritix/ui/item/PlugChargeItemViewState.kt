/*
 * Backs both values with MutableStateFlows: setters assign the value, and getters return that same
 * flow, narrowed to the mutable type within this class.
 */
package com.galrebex.fenritix.ui.item

import kotlinx.coroutines.flow.MutableStateFlow

internal class PlugChargeItemViewState : PlugChargeItemPresentation.LanveZoPresentable {
    override fun setShowPnC(showPnC: Boolean) {
        this.showPnC.value = showPnC
    }

    override fun setCertificateId(lanveZoCertificateId: String) {
        this.certificateId.value = lanveZoCertificateId
    }

    override fun getCertificateId(): MutableStateFlow<String> = certificateId

    override fun getShowPnC(): MutableStateFlow<Boolean> = showPnC

    /**
     * The show flag starts false until setShowPnC is called.
     */
    private val showPnC = MutableStateFlow(false)
    private val certificateId = MutableStateFlow("")
}
