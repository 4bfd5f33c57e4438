/*
 * Declares Retrofit suspend calls for the OpenID Connect discovery document and for form-encoded
 * token refresh and revocation.
 */
package com.galrebex.auth.data

import retrofit2.http.*

/**
 * API for the OpenID Connect configuration and for refreshing and revoking tokens.
 */
internal interface AuthenticationApi {

    // The leading slash makes Retrofit resolve this against the host root, ignoring any path in
    // the base URL.
    @GET("/.well-known/openid-configuration")
    suspend fun fetchOpenIdConfiguration()

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("as/revoke_token.oauth2")
    suspend fun revokeToken(@Field("token") refreshToken: String)

    // grantType has a default, so callers pass refreshToken by name; the JSON reply becomes
    // RefreshAuthenticationResponse.
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("as/token.oauth2")
    suspend fun refreshAuthToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String
    ): RefreshAuthenticationResponse
}
