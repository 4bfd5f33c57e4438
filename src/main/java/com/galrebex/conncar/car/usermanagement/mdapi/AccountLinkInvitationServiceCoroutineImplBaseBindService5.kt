/*
 * Wraps a receiver: calling the wrapper like a function with a RevokeInvitationsByVinRequest
 * suspends and returns the receiver.revokeInvitationsByVin result.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

private class AccountLinkInvitationServiceCoroutineImplBaseBindService5(
    private val receiver: AccountLinkInvitationServiceCoroutineImplBase
) {
    suspend operator fun invoke(
        request: RevokeInvitationsByVinRequest
    ): RevokeInvitationsByVinResponse {
        return receiver.revokeInvitationsByVin(request)
    }
}
