/*
 * Splits screen state into read-only flows for the view and setters for the orchestrator. One
 * object implements both through ConnectWithoutInvitePresentation, so each setter call appears in
 * the matching flow.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import kotlinx.coroutines.flow.StateFlow

interface ConnectWithoutInviteContract {
    /**
     * Kept empty so that factory extensions such as createConnectWithoutInvitePresentation can be
     * called on the contract type.
     */
    companion object

    interface ConnectWithoutInvitePresentation :
        ConnectWithoutInviteViewData,
        ConnectWithoutInvitePresenter

    interface ConnectWithoutInviteViewData {
        val overlayVisible: StateFlow<Boolean>
        val hasPhysicalHomeButton: StateFlow<Boolean>
    }

    interface ConnectWithoutInvitePresenter {
        fun showOverlay()
        fun hideOverlay()
        fun setHasPhysicalHomeButton(carHasPhysicalHomeButton: Boolean)
    }
}
