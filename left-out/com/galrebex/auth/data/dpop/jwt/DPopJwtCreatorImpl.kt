/*
 * Builds a signed DPoP proof token for one HTTP request. createToken takes the EC key pair stored
 * under a fixed alias, puts its public key in the header as a JWK, and fills the payload with the
 * URI, the method, the issue time in seconds and, when an access token exists, its SHA-256 hash.
 * Header and payload are JSON-encoded, joined with a dot and signed under the same alias. Any
 * exception becomes a failed Result.
 */
package com.galrebex.auth.data.dpop.jwt

import com.galrebex.application.buildinfo.domain.entity.BuildType
import com.galrebex.auth.data.AuthenticationDataSource
import crypto.EcKeyPairProvider
import crypto.EcSigner
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DPopJwtCreatorImpl(
    private val ecSigner: EcSigner,
    private val ecKeyPairProvider: EcKeyPairProvider,
    private val authenticationDataSource: AuthenticationDataSource,
    private val getBuildTypeUseCase: () -> BuildType
) : DPopJwtCreator {

    companion object {
        const val DPOP_JWT_TYPE = "dpop+jwt"
        const val DPOP_EC_SHA256_ALG = "ES256"
        const val ECKEYPAIR_ALIAS = "DPopKeyAlias"
    }

    /**
     * Creates a signed JWT DPoP token from the EC key pair, header [JwtHeader] and payload [JwtPayload].
     * @param httpMethod eg GET, PUT, POST
     * @param uri the URI of the resource to be accessed
     * @return a JWT DPoP token
     */
    override suspend fun createToken(httpMethod: String, uri: String): Result<String> {
        return try {
            // getOrThrow turns a failed key lookup into an exception, which the catch below
            // returns as Result.failure.
            val keyPair = ecKeyPairProvider.getKeyPair(ECKEYPAIR_ALIAS).getOrThrow()
            val publicKey = keyPair.public

            val ecJwk = publicKey.toJwk()
            val jwtHeader = JwtHeader(
                type = DPOP_JWT_TYPE,
                algorithm = DPOP_EC_SHA256_ALG,
                jsonWebKey = ecJwk
            )

            // Get current access token and create hashed access token (ath)
            val authenticationData = authenticationDataSource.fetchAuthenticationData()
            val accessToken = authenticationData?.accessToken
            // With no stored authentication data or access token, ath stays null and the payload
            // carries no token hash.
            val hashedAccessToken = if (authenticationData != null && accessToken != null) {
                hashAccessToken(accessToken)
            } else {
                null
            }

            // The issue time is in whole seconds, so 1700000000123 ms becomes 1700000000. Each
            // call gets a fresh random jti.
            val jwtPayload = JwtPayload(
                httpUri = uri,
                httpMethod = httpMethod,
                issuedAt = (System.currentTimeMillis() / 1000).toInt(),
                hashedAccessToken = hashedAccessToken
            )

            val headerString = Json.encodeToString(jwtHeader)
            val encodedHeader = headerString.toByteArray(Charsets.UTF_8).toBase64String()

            val payloadData = Json.encodeToString(jwtPayload)
            val payloadDataBytes = payloadData.toByteArray(Charsets.UTF_8)

            val encodedPayload = payloadDataBytes.toBase64String()
            val token = "$encodedHeader.$encodedPayload"
            val tokenBytes = token.toByteArray(Charsets.UTF_8)
            // The signature covers the exact UTF-8 bytes of "header.payload", so any change in how
            // these are encoded changes what gets signed.
            val signatureBytes = ecSigner.sign(ECKEYPAIR_ALIAS, tokenBytes).getOrThrow().toRawSignature()
            val finalToken = "$token.${signatureBytes.toBase64String()}"

            // Only build types that pass isDevelopOrReleaseCandidate also store the token.
            if (getBuildTypeUseCase.invoke().isDevelopOrReleaseCandidate()) {
                authenticationDataSource.storeDPopJwt(finalToken)
            }
            Result.success(finalToken)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun hashAccessToken(accessToken: String): String {
        // This throws NoSuchAlgorithmException if no SHA-256 provider is available.
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(accessToken.toByteArray(Charsets.UTF_8))
        return hash.toBase64String()
    }
}
