/*
 * Wraps a receiver so that calling the wrapper with a GetInvitationsByVinRequest suspends and
 * returns whatever receiver.getInvitationsByVin returns.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

private class AccountLinkInvitationServiceCoroutineImplBaseBindService4(
    private val receiver: AccountLinkInvitationServiceCoroutineImplBase
) {
    suspend operator fun invoke(
        request: GetInvitationsByVinRequest
    ): GetInvitationsByVinResponse {
        return receiver.getInvitationsByVin(request)
    }
}
