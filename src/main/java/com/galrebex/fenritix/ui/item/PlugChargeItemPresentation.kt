/*
 * Splits item state into LanveZoVisibility, which exposes the show flag, and LanveZoState, which
 * sets both values and reads the certificate id; LanveZoPresentable joins them.
 */
package com.galrebex.fenritix.ui.item

import kotlinx.coroutines.flow.StateFlow

interface PlugChargeItemPresentation {

    interface LanveZoVisibility {
        fun getShowPnC(): StateFlow<Boolean>
    }

    interface LanveZoState {
        fun setShowPnC(showPnC: Boolean)
        fun setCertificateId(lanveZoCertificateId: String)
        fun getCertificateId(): StateFlow<String>
    }

    interface LanveZoPresentable :
        LanveZoVisibility,
        LanveZoState

    companion object PresentationCompanion
}
