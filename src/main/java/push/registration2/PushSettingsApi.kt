/*
 * Reads and writes push settings for one registration id, each call wrapped in Result.
 */
package push.registration2

import com.galrebex.push.registration.PushSettings

interface PushSettingsApi {
    suspend fun getSettings(registrationId: String): Result<PushSettings>
    suspend fun updateSettings(registrationId: String, pushSettings: PushSettings): Result<Unit>
}
