/*
 * Keeps one customer API configuration as a Gson JSON string under a single key in a private
 * SharedPreferences file. Save and clear go through apply, so the suspend functions return before
 * the change reaches disk. Later reads in the process already see the change.
 */
package persistence

import android.annotation.SuppressLint
import android.content.Context
import booking.model.CustomerApiConfigModel
import com.google.gson.Gson

@SuppressLint("CommitPrefEdits")
internal class SharedPrefsApiConfigStore(
    private val context: Context,
    private val prefName: String = "DSB_URL_CONFIG_SHARED_PREF_NAME"
) : ApiConfigStore {
    private val configKey: String = "DSB_URL_CONFIG_KEY"

    override fun getConfig(): CustomerApiConfigModel? {
        val config = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(configKey, null)

        // A missing key yields null rather than a default configuration.
        if (config != null) return Gson().fromJson(config, CustomerApiConfigModel::class.java) as CustomerApiConfigModel

        return null
    }

    override suspend fun clearConfig() {
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit().remove(configKey).apply()
    }

    override suspend fun saveConfig(config: CustomerApiConfigModel) {
        val configJson = Gson().toJson(config)
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit().putString(configKey, configJson).apply()
    }
}
