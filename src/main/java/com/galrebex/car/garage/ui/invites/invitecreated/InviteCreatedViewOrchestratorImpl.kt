package com.galrebex.car.garage.ui.invites.invitecreated

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import invitation.InvitationData
import kotlinx.coroutines.CoroutineScope

class InviteCreatedViewOrchestratorImpl(
    private val presentable: InviteCreatedContract.Presentable,
    @Suppress("unused") private val navigation: InviteCreatedNavigation,
    @Suppress("unused") private val analytics: AppointmentInformationTextHelper,
    private val vin: String,
    private val generateInvitationUseCase: suspend (vehicleVin: String) -> Result<InvitationData>,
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

    private suspend fun setupInvite() {
        if (inviteCreated) return

        val task = generateInvitationUseCase.invoke(vin)

        task
            .onSuccess { invitationData ->
                inviteCreated = true
                presentable.showInvitation(invitationData)
            }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the flag check in setupInvite stops repeated starts from requesting
        // another invite.
        launchInViewScope { setupInvite() }
    }

    override fun onCloseClicked() {
        // No actions needed.
    }
}
