/*
 * Declares the invite-created screen's actions and wires its orchestrator. The implementation gets
 * the car's vin and a use case that generates an invitation for that vin, and it presents the
 * result through the presentable.
 */
package com.galrebex.car.garage.ui.invites.invitecreated

import app.invitation.GeneratedInvitation
import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * The invite-created screen's actions.
 */
interface InviteCreatedOrchestrator : ViewOrchestrator {
    fun onShareClick()
    fun onCloseClicked()

    companion object
}

/**
 * Arguments are named, so their order need not match the implementation's constructor.
 */
internal fun InviteCreatedOrchestrator.Companion.create(
    presentable: InviteCreatedContract.Presentable,
    navigation: InviteCreatedNavigation,
    analytics: InviteCreatedAnalytics,
    vin: String,
    generateInvitationUseCase: suspend (vehicleVin: String) -> Result<GeneratedInvitation>,
    viewCoroutineScope: CoroutineScope,
): InviteCreatedOrchestrator = InviteCreatedViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    vin = vin,
    generateInvitationUseCase = generateInvitationUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
