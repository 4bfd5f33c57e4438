package com.galrebex.car.garage.ui.invites.invitecreated

import app.invitation.GeneratedInvitation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The invite-created screen: the orchestrator hands over the generated invitation, the view shows
 * its code.
 */
interface InviteCreatedContract {
    interface Presentable {
        fun showInvitation(invitation: GeneratedInvitation)
    }

    interface ViewData {
        /** Null until an invitation has been generated. */
        val inviteCode: StateFlow<GeneratedInvitation?>
    }

    interface ViewDataMapper : Presentable, ViewData

    companion object
}

internal fun InviteCreatedContract.Companion.create(): InviteCreatedContract.ViewDataMapper =
    object : InviteCreatedContract.ViewDataMapper {
        override val inviteCode = MutableStateFlow<GeneratedInvitation?>(null)

        override fun showInvitation(invitation: GeneratedInvitation) {
            inviteCode.value = invitation
        }
    }
