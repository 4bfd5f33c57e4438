/*
 * Suspending contract for reading and saving push settings, each outcome wrapped in a Result.
 */
package app.push2

import com.galrebex.push.registration.PushSettings
import kotlin.Result
import kotlin.Unit

interface PushSettingsStore {
    suspend fun getPushSettings(): Result<PushSettings>

    suspend fun updatePushSettings(pushSettings: PushSettings): Result<Unit>
}
