/*
 * Declares the form-encoded OAuth token request that exchanges an authorization code plus PKCE
 * verifier; the empty companion exists so createAuthService can attach to it.
 */
package auth

import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.POST
import retrofit2.http.Headers
import com.galrebex.auth.data.AuthenticationCodeExchangeResponse

internal interface AuthApi {

    /**
     * grant_type defaults to authorization_code, so callers pass only code, redirect URI and
     * verifier.
     */
    @FormUrlEncoded
    @POST("as/token.oauth2")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    suspend fun exchangeAuthCode(
        @Field("grant_type") grantType: String = "authorization_code",
        @Field("code") code: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String
    ): AuthenticationCodeExchangeResponse

    companion object
}
