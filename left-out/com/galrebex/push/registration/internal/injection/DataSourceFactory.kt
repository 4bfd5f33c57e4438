/*
 * Provides the Retrofit registration API and two string preferences. Both preferences sit in one
 * SharedPreferences file that is opened on first use, and they differ only by key.
 */
package com.galrebex.push.registration.internal.injection

import preference.Preference
import preference.SharedStringPreference
import android.content.Context
import android.content.SharedPreferences
import registrationapi.PushRegistrationApi
import retrofit2.Retrofit

class DataSourceFactory(
    private val context: Context,
    private val retrofit: Retrofit
) {
    private val sharedPreferences: SharedPreferences by lazy {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        context.getSharedPreferences("Vcc-PushNotifications", 0)
    }

    fun createPushRegistrationApi(): PushRegistrationApi {
        // Retrofit builds a new proxy on each call, and nothing here caches it.
        return retrofit.create(PushRegistrationApi::class.java)
    }

    fun createPushRegistrationIdPreference(): Preference<String> {
        return SharedStringPreference(sharedPreferences, "PushRegistrationIdKey")
    }

    fun createDeviceIdentifierIdPreference(): Preference<String> {
        return SharedStringPreference(sharedPreferences, "DEVICE_IDENTIFIER_ID")
    }
}
