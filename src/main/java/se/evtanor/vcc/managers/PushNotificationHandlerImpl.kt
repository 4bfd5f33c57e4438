/*
 * Handles push notification changes by calling subscribe on the account API when an id is present,
 * then unregistering the push token in every case. The settings methods pass straight through to
 * the push settings store.
 */
package se.evtanor.vcc.managers

import app.logging.debug
import app.push2.PushSettingsStore
import app.push2.PushTokenRegistry
import com.galrebex.push.registration.PushSettings
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.domain.Settings
import vehicleservice2.PushSubscriptionApi

internal class PushNotificationHandlerImpl(
    private val accountService: PushSubscriptionApi,
    private val vccPushSettingsService: PushSettingsStore,
    private val vccPushRegistrationService: PushTokenRegistry
): PushNotificationHandler, KoinComponent {

    private val tag = PushNotificationHandlerImpl::class.java.simpleName
    /**
     * inject() returns a Lazy, so Settings is resolved from Koin only on first access.
     */
    private val settingsLazy: Lazy<Settings> = inject()

    override suspend fun handlePushNotification(
        uniqueId: String?,
        channel: String?,
        response: SimpleResponse?
    ) {
        // A null uniqueId skips the subscribe call, but the token is still unregistered below.
        uniqueId?.let {
            debug(tag, "unsubscribePushSettings $uniqueId")
            accountService.subscribe(it, channel, response)
        }

        vccPushRegistrationService.unregisterToken()
    }

    /**
     * The store's Result comes back unchanged, so failures reach the caller inside it rather than
     * as exceptions.
     */
    suspend fun getVocPushSettings(): Result<PushSettings> {
        return vccPushSettingsService.getPushSettings()
    }

    suspend fun setVocPushSettings(pushSettings: PushSettings): Result<Unit> {
        return vccPushSettingsService.updatePushSettings(pushSettings)
    }
}
