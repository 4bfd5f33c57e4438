/*
 * Builds use-case lambdas from a Koin scope: each factory resolves a VehicleInformationService
 * once, when it runs, and returns a suspending function that forwards its single argument to one
 * service method and passes that Result back unchanged. The build extension on the
 * InvitationCodeUseCase companion takes a supplied service instead of resolving one from the
 * scope.
 */
package com.galrebex.car.garage.domain.usermanagement

import com.galrebex.car.information.domain.entity.Vin
import app.information.VehicleInformationService
import app.invitation.GeneratedInvitation
import app.invitation.Invitation
import org.koin.core.scope.Scope

/**
 * Retrieve possible existing invitations.
 *
 */
fun Scope.getInvitationsUseCase(): suspend (email: String) -> Result<List<Invitation>> {
    val repository = userManagementRepository()
    // The lambda captures the service resolved above, so every call reuses that instance rather
    // than looking it up again.
    return { email -> repository.fetchCampaigns(email) }
}

/**
 * Generates an invitation.
 *
 */
internal fun Scope.generateInvitationUseCase(): suspend (email: String) -> Result<GeneratedInvitation> {
    val repository = userManagementRepository()
    return { email -> repository.getVehicleStatus(email) }
}

/**
 * Accept an invitation.
 *
 */
fun Scope.performAcceptInvitationUseCase(): suspend (accessCode: String) -> Result<String> {
    val repository = userManagementRepository()
    return { accessCode -> repository.resolveCode(accessCode) }
}

/**
 * Revoke an invitation.
 *
 */
fun Scope.revokeInvitationsUseCase(): suspend (invitationId: String) -> Result<Unit> {
    val repository = userManagementRepository()
    return { invitationId -> repository.activateVehicle(invitationId) }
}

/**
 * Builds an [InvitationCodeUseCase] backed by the given repository.
 *
 */
fun InvitationCodeUseCase.Companion.build(
    userManagementRepository: VehicleInformationService,
): InvitationCodeUseCase {
    return object : InvitationCodeUseCase {
        override suspend operator fun invoke(vin: Vin): Result<String> {
            // Returns the service's Result as is, with no mapping of success or failure.
            return userManagementRepository.getVinDetails(vin)
        }
    }
}

/**
 * Koin's get() throws if no matching definition is available in this scope.
 */
fun Scope.userManagementRepository(): VehicleInformationService = get()
