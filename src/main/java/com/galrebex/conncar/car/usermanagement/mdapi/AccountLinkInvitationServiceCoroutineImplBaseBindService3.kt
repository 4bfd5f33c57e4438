/*
 * Wraps a receiver so that calling the wrapper with a GetInvitationByCodeRequest suspends and
 * returns whatever receiver.getInvitationByCode returns.
 */
package com.galrebex.conncar.car.usermanagement.mdapi

private class AccountLinkInvitationServiceCoroutineImplBaseBindService3(
    private val receiver: AccountLinkInvitationServiceCoroutineImplBase
) {
    suspend operator fun invoke(
        request: GetInvitationByCodeRequest
    ): GetInvitationByCodeResponse {
        return receiver.getInvitationByCode(request)
    }
}
