/*
 * Builds the push module's data sources from an injected Context and Retrofit instance. Both
 * registration-id caches use one private SharedPreferences store and differ only in the key they
 * are given.
 */
package com.galrebex.push.internal.injection

import android.content.Context
import android.content.SharedPreferences
import storage.RegistrationIdCache
import storage.SharedPreferencesRegistrationIdCache
import api.NotificationApi
import retrofit2.Retrofit

internal class DataSourceFactory(
    private val context: Context,
    private val retrofit: Retrofit
) {

    /**
     * The store is opened only when first read, and every later read reuses that same instance.
     */
    val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE)
    }

    fun pushRegistrationIdCache(): RegistrationIdCache<String> =
        SharedPreferencesRegistrationIdCache(
            sharedPreferences,
            SHARED_PREFERENCES_REGISTRATION_ID_KEY
        )

    fun deviceIdentifierId(): RegistrationIdCache<String> =
        SharedPreferencesRegistrationIdCache(
            sharedPreferences,
            DEVICE_IDENTIFIER_ID_KEY
        )

    /**
     * Each call asks Retrofit for a new NotificationApi proxy.
     */
    fun createNotificationApi(): NotificationApi {
        return retrofit.create(NotificationApi::class.java)
    }

    companion object {
        const val STORE_NAME = "Vcc-PushNotifications"
        const val SHARED_PREFERENCES_REGISTRATION_ID_KEY = "PushRegistrationIdKey"
        const val DEVICE_IDENTIFIER_ID_KEY = "DEVICE_IDENTIFIER_ID"
    }
}
