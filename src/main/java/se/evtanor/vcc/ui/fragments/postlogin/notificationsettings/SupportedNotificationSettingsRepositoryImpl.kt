/*
 * Reads the supported notification settings from a bundled raw JSON resource and answers whether a
 * given setting, group and configuration combination is listed. Parsing runs with Gson on the IO
 * dispatcher. getSettings goes through an in-memory cache that is filled on the first call.
 * checkAvailability calls loadData directly, so it reads and parses the resource again on every
 * call.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import android.content.Context
import androidx.annotation.RawRes
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.evtanor.vcc.R

/**
 * A class that loads 'res/raw/supported_notification_settings.json'
 */
class SupportedNotificationSettingsRepositoryImpl(
    private val context: Context,
) : SupportedNotificationSettingsRepository {

    /**
     * Null until the first getSettings call; after that it holds the parsed list for this
     * instance's lifetime.
     */
    private var cachedSettings: List<PushSettingConfiguration>? = null

    override suspend fun getSettings(): List<PushSettingConfiguration> {
        return loadSettings()
    }

    override suspend fun checkAvailability(
        settingName: String?,
        groupName: String?,
        configName: String?,
        supportsVocHardware: Boolean,
    ): Boolean {
        // The first setting with a matching name wins, so later settings with the same name are
        // ignored.
        val setting = loadData().firstOrNull {
            it.name == settingName
        } ?: return false

        // The hardware check runs before the group lookup, so such a setting is unavailable
        // whatever the group and configuration are.
        if (setting.requiresVocHardware && !supportsVocHardware) {
            return false
        }

        val group =
            setting.configurations.firstOrNull { it.name == groupName } ?: return false

        // Exact string match: with group configurations ["a", "b"], configName "b" gives true and
        // "c" gives false.
        return group.configurations.any { it == configName }
    }

    private suspend fun loadSettings(): List<PushSettingConfiguration> {
        if (cachedSettings == null) {
            cachedSettings = loadData()
        }
        // The !! is needed because a mutable property cannot be smart-cast, even though it was
        // assigned just above.
        return cachedSettings!!
    }

    private suspend fun loadData(): List<PushSettingConfiguration> {
        return withContext(Dispatchers.IO) {
            val gson = Gson()
            // Joining lines without separators still parses, because line breaks between JSON
            // tokens are only whitespace.
            val jsonFileString = readRawTextFile(R.raw.supported_notification_settings, context)
            val supportedPushNotifications = gson.fromJson(
                jsonFileString,
                SupportedPushSettings::class.java,
            )
            supportedPushNotifications.supportedPushNotifications
        }
    }

    // Concatenates the lines of the raw resource without line separators
    private fun readRawTextFile(@RawRes withResource: Int, context: Context): String {
        val inputStream = context.resources.openRawResource(withResource)
        val builder = StringBuilder()

        // use closes the stream even if reading throws.
        inputStream.use { stream ->
            BufferedReader(InputStreamReader(stream, Charsets.UTF_8)).use { reader ->
                var line = reader.readLine()
                // readLine returns null at the end of input, so an empty resource yields an empty
                // string.
                while (line != null) {
                    builder.append(line)
                    line = reader.readLine()
                }
            }
        }
        return builder.toString()
    }
}
