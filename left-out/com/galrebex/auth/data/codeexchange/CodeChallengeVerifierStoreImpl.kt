package com.galrebex.auth.data.codeexchange

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.security.SecureRandom
import kotlin.random.asKotlinRandom
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * CodeChallenge verifier implementation that stores the verifier in a local data store
 */
class CodeChallengeVerifierStoreImpl(val dataStore: DataStore<Preferences>) :
    CodeChallengeVerifierStore {
    override suspend fun getCode(): String? {
        // Returns null when no code was stored or after clearCode.
        return dataStore.data.map { value ->
            value[VERIFIER_PREF_NAME]
        }.first()
    }

    override suspend fun clearCode() {
        dataStore.edit {
            it.remove(VERIFIER_PREF_NAME)
        }
    }
    /**
     * Verifier should consist of size between 43 and 128.
     * The allowed characters should match the following ranges:
     *  - A-Z
     *  - a-z
     *  - 0-9
     */
    override suspend fun createCode(): String {
        val verifier = generateVerifier()
        // Stored before returning, so getCode can read it back; a new code replaces any earlier
        // one under the same key.
        storeVerifier(verifier)
        return verifier
    }

    private fun generateVerifier(): String {
        // The verifier is a secret, so it is drawn from a cryptographically secure source
        val random = SecureRandom().asKotlinRandom()
        // The range is inclusive at both ends, so lengths 43 and 128 can occur.
        val verifierSize = (43..128).random(random)
        // 62 characters (10 digits, 26 lowercase, 26 uppercase), each picked independently, so
        // even a 43-character verifier carries about 43 × log2(62) ≈ 256 bits.
        val availableChars = (('0'..'9') + ('a'..'z') + ('A'..'Z'))
        return buildString {
            repeat(verifierSize) {
                append(availableChars.random(random))
            }
        }
    }

    private suspend fun storeVerifier(verifier: String) {
        dataStore.edit { store ->
            store[VERIFIER_PREF_NAME] = verifier
        }
    }

    companion object {
        private val VERIFIER_PREF_NAME = stringPreferencesKey("CodeVerifierDataKey")
    }
}
