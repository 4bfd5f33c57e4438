/*
 * Wraps a receiver so that calling the wrapper with a GenerateInvitationRequest suspends and
 * returns whatever receiver.generateInvitation returns.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

private class AccountLinkInvitationServiceCoroutineImplBaseBindService1(
    private val receiver: AccountLinkInvitationServiceCoroutineImplBase
) {
    suspend operator fun invoke(
        request: GenerateInvitationRequest
    ): GenerateInvitationResponse {
        return receiver.generateInvitation(request)
    }
}
