package com.galrebex.auth.data.dpop.jwt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * The payload of a jwt token
 * @param httpUri the URI of the HTTP request (htu claim)
 * @param httpMethod the HTTP method in the request, for instance, "GET" or "POST".
 * @param issuedAt the time the token was issued, in seconds (iat claim)
 * @param jwtId a unique identifier of the token (jti claim)
 * @param hashedAccessToken a hashed access token (ath claim)
 */
@Serializable
data class JwtPayload(
    @SerialName("htu") val httpUri: String,
    @SerialName("htm") val httpMethod: String,
    @SerialName("iat") val issuedAt: Int,
    @SerialName("jti") val jwtId: String = UUID.randomUUID().toString(),
    @SerialName("ath") val hashedAccessToken: String? = null
)
