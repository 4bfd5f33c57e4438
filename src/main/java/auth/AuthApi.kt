package auth

import LF.FormEncoded
import LF.FormField
import LF.GraphQlQuery
import LF.HeaderValues
import com.galrebex.auth.data.AuthenticationResponse

internal interface AuthApi {

    /**
     * This is an OAuth authorization-code exchange with a PKCE code_verifier, sent form-encoded.
     * grantType defaults to authorization_code.
     */
    @FormEncoded
    @GraphQlQuery("as/token.oauth2")
    @HeaderValues("Content-Type: application/x-www-form-urlencoded")
    suspend fun exchangeAuthCode(
        @FormField("grant_type") grantType: String = "authorization_code",
        @FormField("code") code: String,
        @FormField("redirect_uri") redirectUri: String,
        @FormField("code_verifier") codeVerifier: String
    ): AuthenticationResponse

    /**
     * An empty companion lets createAuthService be declared as its extension.
     */
    companion object
}
