/*
 * Generates random PKCE code verifiers and keeps the latest one in SharedPreferences under a
 * single key, so each generate call replaces the previous value.
 */
package pkce

import android.content.SharedPreferences
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

/**
 * The preferences are obtained through a lambda that is invoked on every access, so nothing is
 * fetched at construction.
 */
internal class CodeVerifierStoreImpl(
    private val encryptedSharedPreferences: () -> SharedPreferences
) : CodeVerifierStore {

    override suspend fun clearCodeVerifier() {
        with(encryptedSharedPreferences().edit()) {
            remove(CODE_VERIFIER_DATA_KEY)
            apply()
        }
    }

    /**
     * Stores the verifier before returning it, and because SharedPreferences updates its in-memory
     * copy immediately on apply(), getCode sees the new value at once.
     */
    override suspend fun generateCodeVerifier(): String = randomVerifier().also(::storeCodeVerifier)

    override fun getCode(): String? =
        encryptedSharedPreferences().getString(CODE_VERIFIER_DATA_KEY, null)

    private fun randomVerifier(): String {
        // The verifier is a secret, so it is drawn from a cryptographically strong source.
        val random = SecureRandom().asKotlinRandom()
        // The length is drawn from 43 to 128 inclusive, and with the 62 characters below (10
        // digits plus 26 lowercase plus 26 uppercase letters), even 43 characters give about 43 ×
        // 5.95 ≈ 256 bits.
        val length = (43..128).random(random)
        val allowedChars = ('0'..'9') + ('a'..'z') + ('A'..'Z')

        return (1..length)
            .map { allowedChars.random(random) }
            .joinToString("")
    }

    private fun storeCodeVerifier(verifier: String) {
        with(encryptedSharedPreferences().edit()) {
            putString(CODE_VERIFIER_DATA_KEY, verifier)
            apply()
        }
    }

    private companion object {
        const val CODE_VERIFIER_DATA_KEY = "CodeVerifierDataKey"
    }
}
