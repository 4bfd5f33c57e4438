/*
 * Persists one User as five separate string entries in SharedPreferences and reads them back. Each
 * operation is wrapped in runCatching, so exceptions come back as a failed Result. On load,
 * develop or release-candidate builds first try a User decoded as JSON from an optional Properties
 * entry, and fall back to the preferences copy when that entry is absent. The build type is asked
 * from the provider on every load, so it is never cached here.
 */
package com.galrebex.user.data

import android.content.SharedPreferences
import androidx.core.content.edit
import app.buildinfo.BuildType
import app.buildinfo.isDevelopOrReleaseCandidate
import com.galrebex.user.domain.entity.User
import kotlinx.serialization.json.Json
import java.util.Properties

internal class SharedPreferencesUserDataSource(
    private val preferences: SharedPreferences,
    private val externalProperties: Properties?,
    private val buildTypeProvider: () -> BuildType,
) : StoredUserDataSource {

    /**
     * The androidx edit helper batches the five puts into one editor and applies it, by default
     * asynchronously.
     */
    override suspend fun saveUser(user: User): Result<Unit> = runCatching {
        preferences.edit {
            putString(USER_STORE_KEY_SUBJECT, user.subject)
            putString(USER_STORE_KEY_USERNAME, user.volvoId)
            putString(USER_STORE_KEY_FIRST_NAME, user.firstName)
            putString(USER_STORE_KEY_LAST_NAME, user.lastName)
            putString(USER_STORE_KEY_MARKET, user.market)
        }
    }

    override fun loadUser(): Result<User?> = runCatching {
        if (buildTypeProvider().isDevelopOrReleaseCandidate) {
            // If the mock property is present but is not valid User JSON, decodeFromString throws
            // and the whole load fails instead of falling back to the stored user.
            getMockUser() ?: getStoredUser()
        } else {
            getStoredUser()
        }
    }

    /**
     * clear() removes every key in this preferences file, not only the five user keys.
     */
    override suspend fun clearUser(): Result<Unit> = runCatching { preferences.edit { clear() } }

    private fun getMockUser(): User? =
        externalProperties
            ?.takeIf { it.containsKey(USER_DATA_EXTERNAL_PROPERTY_KEY) }
            ?.getProperty(USER_DATA_EXTERNAL_PROPERTY_KEY)
            ?.let { Json.decodeFromString<User>(it) }

    /**
     * Presence hinges on the subject key: without it the result is null, while any other missing
     * field becomes an empty string.
     */
    private fun getStoredUser(): User? =
        preferences.getString(USER_STORE_KEY_SUBJECT, null)?.let { subject ->
            User(
                subject = subject,
                volvoId = preferences.getString(USER_STORE_KEY_USERNAME, "").orEmpty(),
                firstName = preferences.getString(USER_STORE_KEY_FIRST_NAME, "").orEmpty(),
                lastName = preferences.getString(USER_STORE_KEY_LAST_NAME, "").orEmpty(),
                market = preferences.getString(USER_STORE_KEY_MARKET, "").orEmpty(),
            )
        }

    companion object
}

private const val USER_DATA_EXTERNAL_PROPERTY_KEY = "USER_DATA_EXTERNAL_PROPERTY_KEY"
/**
 * These key strings are what already-saved data uses on disk, so changing one makes loadUser miss
 * values written earlier.
 */
private const val USER_STORE_KEY_SUBJECT = "id"
private const val USER_STORE_KEY_USERNAME = "username"
private const val USER_STORE_KEY_FIRST_NAME = "firstName"
private const val USER_STORE_KEY_LAST_NAME = "lastName"
private const val USER_STORE_KEY_MARKET = "market"
