/*
 * Holds the invitation link in a MutableStateFlow that starts empty; each setInvitationLink call
 * replaces the value collectors observe.
 */
package com.galrebex.car.garage.ui.invites.inviteqrcode

import kotlinx.coroutines.flow.MutableStateFlow

internal class InviteQRCodeStoreImpl : InviteQRCodeContract.InviteQRCodeStore {

    override val invitationLinkFlow = MutableStateFlow<String>("")

    override fun setInvitationLink(invitationLink: String) {
        invitationLinkFlow.value = invitationLink
    }
}
