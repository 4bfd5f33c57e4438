/*
 * Keeps authentication data, two sets of cookie data and the last login time as entries in the
 * preferences obtained from the provider, which is invoked anew on each access. Objects are
 * written as JSON with the default Json instance and read back through jsonDecoder. Reading
 * authentication data checks the external properties first only in develop or release-candidate
 * builds, then falls back to the stored entry. In other builds the properties are never read.
 */
package com.galrebex.auth.data

import android.content.SharedPreferences
import androidx.core.content.edit
import app.buildinfo.BuildType
import app.buildinfo.isDevelopOrReleaseCandidate
import com.galrebex.auth.domain.CookieData
import app.auth.StringDecoder
import java.util.Properties
import kotlinx.serialization.json.Json

@Suppress("TooManyFunctions")
internal class SharedPreferencesAuthenticationDataSource(
        externalProperties: Properties?,
        getBuildTypeUseCase: () -> BuildType,
        encryptedSharedPreferences: () -> SharedPreferences,
        jsonDecoder: StringDecoder
): AuthenticationDataSource {

    private val properties = externalProperties
    private val buildTypeUseCase = getBuildTypeUseCase
    private val sharedPreferencesProvider = encryptedSharedPreferences
    private val jsonDecoder = jsonDecoder
    override fun getAuthenticationData(): AuthenticationData? {
        return if (buildTypeUseCase().isDevelopOrReleaseCandidate) {
            readAuthenticationDataFromProperties()
                ?: readAuthenticationDataFromPreferences()
        } else {
            readAuthenticationDataFromPreferences()
        }
    }

    override fun saveAuthenticationData(authenticationData: AuthenticationData) {
        val serializedAuthenticationData = Json.encodeToString(
            AuthenticationData.serializer(),
            authenticationData
        )

        // The androidx edit helper applies changes without a synchronous commit, so later reads
        // see the new value at once while the disk write finishes in the background.
        sharedPreferencesProvider().edit {
            putString(AUTH_DATA_SHARED_PREF_KEY, serializedAuthenticationData)
        }
    }

    override fun getCookieData(): CookieData? {
        val cookieDataString = sharedPreferencesProvider().getString(
            COOKIE_DATA_SHARED_PREF_KEY,
            null
        )

        // When nothing is stored under the key, this returns null without trying to decode.
        return if (cookieDataString != null) {
            jsonDecoder.decode(cookieDataString, CookieData.serializer())
        } else {
            null
        }
    }

    override fun saveCookieData(cookieData: CookieData) {
        val serializedCookieData = Json.encodeToString(
            CookieData.serializer(),
            cookieData
        )

        sharedPreferencesProvider().edit {
            putString(COOKIE_DATA_SHARED_PREF_KEY, serializedCookieData)
        }
    }

    override fun getPersistentCookieData(): CookieData? {
        val cookieDataString = sharedPreferencesProvider().getString(
            PERSISTENT_COOKIE_DATA_SHARED_PREF_KEY,
            null
        )

        return if (cookieDataString != null) {
            jsonDecoder.decode(cookieDataString, CookieData.serializer())
        } else {
            null
        }
    }

    override fun savePersistentCookieData(cookieData: CookieData) {
        val serializedCookieData = Json.encodeToString(
            CookieData.serializer(),
            cookieData
        )

        sharedPreferencesProvider().edit {
            putString(PERSISTENT_COOKIE_DATA_SHARED_PREF_KEY, serializedCookieData)
        }
    }

    /**
     * Returns -1 inside a success when no login time was ever saved, and exceptions from the
     * preferences become a failed Result.
     */
    override fun getLastLoginTime() = runCatching {
        sharedPreferencesProvider().getLong(LAST_LOGIN_TIME_SHARED_PREF_KEY, -1)
    }

    /**
     * Stores the current wall-clock time in milliseconds, which is the value getLastLoginTime
     * reads back.
     */
    override fun saveLastLoginTime() = runCatching {
        sharedPreferencesProvider().edit {
            putLong(LAST_LOGIN_TIME_SHARED_PREF_KEY, System.currentTimeMillis())
        }
    }

    /**
     * Both cookie keys are removed in one edit, leaving authentication data and the last login
     * time in place.
     */
    override fun removeCookies() {
        sharedPreferencesProvider().edit {
            remove(COOKIE_DATA_SHARED_PREF_KEY)
            remove(PERSISTENT_COOKIE_DATA_SHARED_PREF_KEY)
        }
    }

    private fun readAuthenticationDataFromProperties(): AuthenticationData? {
        // Yields null when there are no properties or the key is absent, which sends
        // getAuthenticationData on to the stored entry.
        return properties
            ?.takeIf {
                properties.containsKey(AUTH_DATA_EXTERNAL_PROPERTY_KEY)
            }
            ?.getProperty(AUTH_DATA_EXTERNAL_PROPERTY_KEY)
            ?.let {
                jsonDecoder.decode(
                    it,
                    AuthenticationData.serializer()
                )
            }
    }

    private fun readAuthenticationDataFromPreferences(): AuthenticationData? {
        val authenticationDataString = sharedPreferencesProvider().getString(
            AUTH_DATA_SHARED_PREF_KEY,
            null
        )

        return if (authenticationDataString != null) {
            jsonDecoder.decode(authenticationDataString, AuthenticationData.serializer())
        } else {
            null
        }
    }

    /**
     * Unlike removeCookies, this drops every entry in the preferences file, including
     * authentication data and the last login time.
     */
    override fun clear() {
        sharedPreferencesProvider().edit {
            clear()
        }
    }

    /**
     * These strings are the stored keys, so renaming one leaves values saved earlier unread.
     */
    companion object {
        private const val AUTH_DATA_EXTERNAL_PROPERTY_KEY = "AUTH_DATA_EXTERNAL_PROPERTY_KEY"
        private const val AUTH_DATA_SHARED_PREF_KEY = "Auth data shared pref key"
        private const val COOKIE_DATA_SHARED_PREF_KEY = "PF COOKIE shared pref key"
        private const val PERSISTENT_COOKIE_DATA_SHARED_PREF_KEY = "PF persistent cookie shared pref key"
        private const val LAST_LOGIN_TIME_SHARED_PREF_KEY = "Last login time shared pref key"
    }
}
