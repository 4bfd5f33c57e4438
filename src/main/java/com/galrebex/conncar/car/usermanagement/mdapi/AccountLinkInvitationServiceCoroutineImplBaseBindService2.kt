/*
 * Wraps a receiver so that calling the wrapper with an AcceptInvitationRequest suspends and
 * returns whatever receiver.acceptInvitation returns.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

private class AccountLinkInvitationServiceCoroutineImplBaseBindService2(
    private val receiver: AccountLinkInvitationServiceCoroutineImplBase
) {
    suspend operator fun invoke(
        request: AcceptInvitationRequest
    ): AcceptInvitationResponse {
        return receiver.acceptInvitation(request)
    }
}
