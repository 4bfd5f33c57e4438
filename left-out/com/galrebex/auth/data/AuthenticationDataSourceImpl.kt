/*
 * Stores and reads authentication data, the last login time and a DPoP JWT token. Authentication
 * data and login time are written to both a DataStore and the SharedPreferences returned by
 * encryptedSharedPreferences. Reads prefer the DataStore copy and fall back to SharedPreferences.
 * For develop or release-candidate builds, a JSON value from externalProperties is tried before
 * either store. Authentication data is JSON-encoded; only the DataStore copy also passes through
 * the Encryptor on write and read, and the DPoP token is kept only in the DataStore.
 */
package com.galrebex.auth.data

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.application.buildinfo.domain.entity.BuildType
import com.galrebex.auth.data.utils.JsonCodec
import java.util.Properties
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import nm.Encryptor

internal class AuthenticationDataSourceImpl(
    private val externalProperties: Properties?,
    private val getBuildTypeUseCase: () -> BuildType,
    private val encryptedSharedPreferences: () -> SharedPreferences,
    private val jsonDecoder: JsonCodec,
    private val encryptor: Encryptor,
    private val dataStore: DataStore<Preferences>,
) : AuthenticationDataSource {

    /**
     * Returns null only when every source it consults yields nothing.
     */
    override suspend fun getAuthenticationData(): AuthenticationData? {
        val isDevBuildWithoutAuthController =
            getBuildTypeUseCase().isDevelopOrReleaseCandidate()

        return when {
            isDevBuildWithoutAuthController -> {
                // A property entry takes priority over anything persisted; if it is missing or
                // decodes to null, persisted storage is read instead.
                getAuthenticationDataFromProperties()
                    ?: getAuthenticationDataFromStorage()
            }

            else -> {
                getAuthenticationDataFromStorage()
            }
        }
    }

    override suspend fun putAuthenticationData(authenticationData: AuthenticationData) {
        saveAuthenticationDataToDataStore(authenticationData)
        // The DataStore write is awaited first. The SharedPreferences write uses commit = false,
        // so it is applied asynchronously and its completion is not awaited.
        saveAuthenticationDataToSharedPreferences(authenticationData)
    }

    /**
     * Both stores receive the same timestamp. Any exception from either write is returned inside
     * the Result rather than thrown.
     */
    override suspend fun saveLastLoginTime() = runCatching {
        val lastLoginTime = System.currentTimeMillis()
        dataStore.edit { preferences ->
            preferences[DATA_STORE_LAST_LOGIN_TIME_KEY] = lastLoginTime
        }
        encryptedSharedPreferences().edit(commit = false) {
            putLong(SHARED_PREF_LAST_LOGIN_TIME_KEY, lastLoginTime)
        }
    }

    override suspend fun getLastLoginTimeInMilliseconds() = runCatching {
        // The DataStore value wins. If it is absent, the SharedPreferences value is used, which is
        // -1 when no time was saved there either.
        dataStore.data.map { it[DATA_STORE_LAST_LOGIN_TIME_KEY] }.first() ?: getSavedLastLoginTime()
    }

    override suspend fun saveDPopJwtToken(dpopJwtToken: String): Result<Unit> = runCatching {
        dataStore.edit { it[DATA_STORE_DPOP_JWT_KEY] = dpopJwtToken }
    }

    override suspend fun getDPopJwtToken() = runCatching {
        dataStore.data.map { it[DATA_STORE_DPOP_JWT_KEY] }.first()
    }

    override suspend fun clear() {
        // The SharedPreferences clear is applied asynchronously, while the DataStore clear is
        // awaited before this function returns.
        encryptedSharedPreferences().edit(commit = false) { clear() }
        dataStore.edit { it.clear() }
    }

    private suspend fun getAuthenticationDataFromDataStore() =
        dataStore.data.map { it[DATA_STORE_AUTH_DATA_KEY] }.first()?.let {
            // A failed decryption becomes null instead of throwing, so
            // getAuthenticationDataFromStorage moves on to SharedPreferences.
            encryptor.decrypt(it.encodeToByteArray()).getOrNull()?.decodeToString()
        }?.let {
            jsonDecoder.decode(it, AuthenticationData.serializer())
        }

    private fun getAuthenticationDataFromSharedPreferences(): AuthenticationData? =
        encryptedSharedPreferences()
            .getString(SHARED_PREF_AUTH_DATA_KEY, null)
            ?.let {
                jsonDecoder.decode(
                    jsonString = it,
                    deserializer = AuthenticationData.serializer(),
                )
            }

    private fun getAuthenticationDataFromProperties(): AuthenticationData? =
        externalProperties?.takeIf { it.containsKey(AUTH_DATA_EXTERNAL_PROPERTY_KEY) }
            ?.getProperty(AUTH_DATA_EXTERNAL_PROPERTY_KEY)
            ?.let {
                jsonDecoder.decode(
                    jsonString = it,
                    deserializer = AuthenticationData.serializer(),
                )
            }

    private suspend fun getAuthenticationDataFromStorage() = getAuthenticationDataFromDataStore()
        ?: getAuthenticationDataFromSharedPreferences()

    private fun getSavedLastLoginTime(): Long {
        // -1 stands for a time that was never saved in SharedPreferences.
        return encryptedSharedPreferences().getLong(SHARED_PREF_LAST_LOGIN_TIME_KEY, -1)
    }

    private suspend fun saveAuthenticationDataToDataStore(authenticationData: AuthenticationData) {
        dataStore.edit { preferences ->

            Json.encodeToString(
                AuthenticationData.serializer(),
                authenticationData,
            ).let {
                // If encryption fails, the key is left untouched and the edit completes without
                // reporting an error, so only the SharedPreferences copy gets the new data.
                encryptor.encrypt(it.encodeToByteArray()).getOrNull()?.let { encryptedBytes ->
                    preferences[DATA_STORE_AUTH_DATA_KEY] = encryptedBytes.decodeToString()
                }
            }
        }
    }

    private fun saveAuthenticationDataToSharedPreferences(
        authenticationData: AuthenticationData,
    ) {
        val serializedData = Json.encodeToString(
            AuthenticationData.serializer(),
            authenticationData,
        )

        // Stored as plain JSON here, unlike the DataStore copy, which goes through the Encryptor.
        encryptedSharedPreferences().edit(commit = false) {
            putString(SHARED_PREF_AUTH_DATA_KEY, serializedData)
        }
    }

    /**
     * Each value uses a different key name per store, so the two stores never share keys.
     */
    private companion object {
        const val AUTH_DATA_EXTERNAL_PROPERTY_KEY = "AUTH_DATA_EXTERNAL_PROPERTY_KEY"
        const val SHARED_PREF_LAST_LOGIN_TIME_KEY = "Last login time shared pref key"
        val DATA_STORE_DPOP_JWT_KEY = stringPreferencesKey("dpop_jwt_token_key")
        val DATA_STORE_LAST_LOGIN_TIME_KEY = longPreferencesKey("last_login_time_data_store_key")
        val DATA_STORE_AUTH_DATA_KEY = stringPreferencesKey("auth_data_store_key")
        const val SHARED_PREF_AUTH_DATA_KEY = "Auth data shared pref key"
    }
}
