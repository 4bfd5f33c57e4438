// Stand-in for the in-app messaging SDK, which is not served here: the provider CoreClient
// registers, which the app answers with the signed-in user's token (NewChatController).
package com.salesforce.android.smi.network.api.auth

interface UserVerificationProvider {
    suspend fun userVerificationChallenge(reason: ChallengeReason): UserVerificationToken

    /** Why a token is asked for: the first connection, a renewal, or a rejected token. */
    enum class ChallengeReason { INITIAL, RENEW, EXPIRED, MALFORMED }
}
