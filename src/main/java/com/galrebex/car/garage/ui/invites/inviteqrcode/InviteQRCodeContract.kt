/*
 * Splits the QR code store into a read side, which exposes the invitation link as a StateFlow, and
 * a write side that sets it.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import kotlinx.coroutines.flow.StateFlow

interface InviteQRCodeContract {

    /**
     * Empty companion so that factory extensions such as createStore can hang off the contract.
     */
    companion object
    interface InviteQRCodeStore : InviteQRCodeFlowSource, InvitationLinkSink

    interface InvitationLinkSink {
        fun setInvitationLink(invitationLink: String)
    }

    interface InviteQRCodeFlowSource {
        val invitationLinkFlow: StateFlow<String>
    }
}
