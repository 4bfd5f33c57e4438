/*
 * Generates, clears and reads back a stored PKCE code verifier.
 */
package pkce

internal interface CodeVerifierStore {
    suspend fun generateCodeVerifier(): String
    suspend fun clearCodeVerifier()
    fun getCode(): String?

    companion object
}
