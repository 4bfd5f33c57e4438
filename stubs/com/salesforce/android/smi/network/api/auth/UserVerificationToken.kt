// Stand-in for the in-app messaging SDK, which is not served here: a user's verification token
// and its kind, as NewChatController gives it and UserVerificationAuthTokenRequest sends it.
package com.salesforce.android.smi.network.api.auth

data class UserVerificationToken(val type: UserVerificationType, val value: String) {
    enum class UserVerificationType { JWT }
}
