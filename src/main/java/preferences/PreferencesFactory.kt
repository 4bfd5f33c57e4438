/*
 * Keeps one customer API configuration as a Gson JSON string under a single key in a private
 * preferences file; clearing removes that key, so reading gives null again.
 */
package preferences

import android.content.Context
import com.google.gson.Gson
import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel

object PreferencesFactory {
    /** Each call builds a new view over the same preferences file; the configuration is kept as JSON. */
    fun create(context: Context): EnvironmentPreferences = object : EnvironmentPreferences {
        // A getter, so the preferences are looked up on each use instead of being held.
        private val prefs get() = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

        override fun getSavedConfiguration(): CustomerApiConfigModel? =
            prefs.getString(CONFIG_KEY, null)?.let { Gson().fromJson(it, CustomerApiConfigModel::class.java) }

        override suspend fun clearSavedConfiguration() {
            // apply writes in the background, so these suspend functions return before the disk
            // write ends.
            prefs.edit().remove(CONFIG_KEY).apply()
        }

        override suspend fun saveConfiguration(configuration: CustomerApiConfigModel) {
            prefs.edit().putString(CONFIG_KEY, Gson().toJson(configuration)).apply()
        }
    }

    private const val PREF_NAME = "DSB_ENVIRONMENT_PREFERENCES"
    private const val CONFIG_KEY = "DSB_ENVIRONMENT_CONFIG"
}
