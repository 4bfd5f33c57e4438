package com.galrebex.auth.data.dpop.jwt

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The header of a jwt token
 * @param type the token type (eg dpop+jwt for a DPoP JWT token)
 * @param algorithm the algorithm used for signing (eg ES256 )
 * @param jsonWebKey the public asymmetric key represented as a JWK
 */
@Serializable
data class JwtHeader(
    @SerialName("typ") val type: String,
    @SerialName("alg") val algorithm: String,
    @SerialName("jwk") val jsonWebKey: Jwk
)
