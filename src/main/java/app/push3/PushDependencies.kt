/*
 * Holds the Android context and Retrofit instance that push registration needs, and builds the
 * device id cache, the registration id cache and the notification API from them. Preferences open
 * lazily on first use, and both caches share that one private file under different keys.
 */
package app.push3

import android.content.Context
import android.content.SharedPreferences
import app.preferences.CacheStore
import app.preferences.SharedPreferencesCacheStore
import app.pushregistration.PushRegistrationApi
import retrofit2.Retrofit

class PushDependencies(
	val context: Context,
	val retrofit: Retrofit
) {
	companion object {
		private fun createPreferences(pushDependencies: PushDependencies): SharedPreferences {
			return pushDependencies.context.getSharedPreferences("Vcc-PushNotifications", Context.MODE_PRIVATE)
		}
	}

	/**
	 * The lazy delegate is made once per instance, so the file opens only when preferences are
	 * first read.
	 */
	private val preferencesLazy = lazy { createPreferences(this) }
	val preferences by preferencesLazy

	fun provideDeviceIdCache(): CacheStore<String> {
		return SharedPreferencesCacheStore(preferences, "DEVICE_IDENTIFIER_ID")
	}

	fun createNotificationApi(): PushRegistrationApi {
		return retrofit.create(PushRegistrationApi::class.java)
	}

	fun provideRegistrationIdCache(): CacheStore<String> {
		return SharedPreferencesCacheStore(preferences, "PushRegistrationIdKey")
	}

}
