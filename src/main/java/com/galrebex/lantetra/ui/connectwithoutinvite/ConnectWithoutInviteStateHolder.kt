/*
 * Holds the screen's two flags in MutableStateFlows, both starting as false. The presenter methods
 * write to them, and the view reads them through the read-only StateFlow type from the contract.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import kotlinx.coroutines.flow.MutableStateFlow

internal class ConnectWithoutInviteStateHolder : ConnectWithoutInviteContract.ConnectWithoutInvitePresentation {
    override val overlayVisible = MutableStateFlow(false)
    override val hasPhysicalHomeButton: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * A StateFlow does not emit a value equal to its current one, so calling this again while the
     * overlay is already shown causes no new emission.
     */
    override fun showOverlay() {
        overlayVisible.value = true
    }

    override fun hideOverlay() {
        overlayVisible.value = false
    }

    override fun setHasPhysicalHomeButton(carHasPhysicalHomeButton: Boolean) {
        hasPhysicalHomeButton.value = carHasPhysicalHomeButton
    }
}
