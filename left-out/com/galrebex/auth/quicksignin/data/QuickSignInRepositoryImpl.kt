/*
 * Keeps one set of quick sign-in credentials in memory and separately parses a JSON array of
 * credentials from the string given to the constructor. Saving, reading and clearing only touch
 * the in-memory value, and readCredentials never stores what it parses.
 */
package com.galrebex.auth.quicksignin.data

import com.galrebex.auth.quicksignin.domain.entity.QuickSignInCredentials
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import com.galrebex.auth.quicksignin.data.QuickSignInDataSource

internal class QuickSignInRepositoryImpl(
    private val quickSignInCredentialsJsonSource: String?
) : QuickSignInDataSource {

    /**
     * Null until saveCredentials is called and again after clearCredentials.
     */
    private var credentials: QuickSignInCredentials? = null

    /**
     * Entries with extra keys still decode, and lenient mode accepts non-strict JSON.
     */
    val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    override fun clearCredentials() {
        credentials = null
    }

    override fun getCredentials(): QuickSignInCredentials? =
        credentials

    override fun saveCredentials(quickSignInCredentials: QuickSignInCredentials) {
        credentials = quickSignInCredentials
    }

    override fun readCredentials(): Result<List<QuickSignInCredentials>> =
        runCatching {
            // A null source gives an empty list through orEmpty. For example, "[{...},]" is
            // rewritten to "[{...}]", but "[{...}, ]" is left as it is. Any decode exception
            // becomes a failed Result.
            quickSignInCredentialsJsonSource?.let(::fixJsonArrayEnding)?.let {
                json.decodeFromString(
                    ListSerializer(QuickSignInCredentials.serializer()),
                    it
                )
            }.orEmpty()
        }

    // Repairs a trailing comma before the closing bracket of the JSON array.
    private fun fixJsonArrayEnding(value: String): String =
        value.trimEnd().let { if (it.endsWith(",]")) it.removeSuffix(",]") + "]" else value }
}
