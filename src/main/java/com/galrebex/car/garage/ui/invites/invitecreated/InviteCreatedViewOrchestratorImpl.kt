package com.galrebex.car.garage.ui.invites.invitecreated

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import app.invitation.GeneratedInvitation
import kotlinx.coroutines.CoroutineScope

class InviteCreatedViewOrchestratorImpl(
    private val presentable: InviteCreatedContract.Presentable,
    private val navigation: InviteCreatedNavigation,
    @Suppress("unused") private val analytics: InviteCreatedAnalytics,
    private val vin: String,
    private val generateInvitationUseCase: suspend (vehicleVin: String) -> Result<GeneratedInvitation>,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), InviteCreatedOrchestrator {

    /**
     * Set only after a successful result, so a failed generation is retried on the next onStart,
     * while an invite already created is never regenerated.
     */
    private var inviteCreated = false

    /** The invitation shown, shared by onShareClick; null until one has been generated. */
    private var invitation: GeneratedInvitation? = null

    private suspend fun setupInvite() {
        if (inviteCreated) return

        val task = generateInvitationUseCase.invoke(vin)

        task
            .onSuccess { invitationData ->
                inviteCreated = true
                invitation = invitationData
                presentable.showInvitation(invitationData)
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the flag check in setupInvite stops repeated starts from requesting
        // another invite.
        launchInViewScope { setupInvite() }
    }

    /**
     * Shares the shown code; before a code exists (or without one) there is nothing to share.
     */
    override fun onShareClick() {
        invitation?.invitationCode?.let(navigation::shareInviteCode)
    }

    override fun onCloseClicked() {
        // No actions needed.
    }
}
