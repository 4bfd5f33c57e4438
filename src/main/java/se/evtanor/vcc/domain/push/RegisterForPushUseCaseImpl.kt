/*
 * Prepares notification channels and keeps the device token registered with two backends. Each
 * invoke rebuilds the channels, asks CloudMessagingService to initialize, cancels earlier jobs,
 * then launches two coroutines. Both collect PushTokenRepository's token flow independently: one
 * passes each token to PushTokenRegistry, the other passes its string form to
 * registerDeviceTokenUseCase.
 */
package se.evtanor.vcc.domain.push

import android.app.NotificationChannel
import android.app.NotificationManager
import extensions.getLocalizedString
import app.logging.debug
import app.logging.error
import app.logging.info
import app.logging.logThrowable
import app.push2.PushTokenRegistry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private const val TAG = "RegisterForPushUseCase"
private const val COMMON_PUSH_CHANNEL_HIGH = "COMMON_PUSH_CHANNEL_HIGH"
private const val CHUCKER_CHANNEL_ID = "chucker_transactions"

internal class RegisterForPushUseCaseImpl(
    private val cloudMessagingService: CloudMessagingService,
    private val vccPushRegistrationService: PushTokenRegistry,
    private val pushTokenRepository: PushTokenRepository,
    private val registerDeviceTokenUseCase: suspend (token: String) -> Result<Unit>,
    private val notificationManager: NotificationManager?,
    dispatcher: CoroutineDispatcher,
) : RegisterForPushUseCase {
    /**
     * Collecting a SharedFlow never completes, so these handles let the next invoke stop the
     * running collectors.
     */
    private var vccPushJob: Job? = null
    private var iterablePushJob: Job? = null
    /**
     * SupervisorJob keeps one collector's failure from cancelling the other collector.
     */
    private val scope: CoroutineScope = CoroutineScope(dispatcher + SupervisorJob())

    private fun cancelPushJobs() {
        vccPushJob?.cancel()
        iterablePushJob?.cancel()
    }

    private fun setupNotificationChannel() {
        if (notificationManager == null) return

        // Delete channels that we don't recognize.
        val persistedIds = listOf(COMMON_PUSH_CHANNEL_HIGH, CHUCKER_CHANNEL_ID)
        // Deletes every channel whose id is not one of the two kept ids, such as a channel with id
        // "promo".
        notificationManager.notificationChannels.forEach {
            if (!persistedIds.contains(it.id)) {
                notificationManager.deleteNotificationChannel(it.id)
            }
        }
        // Android accepts an existing id here and updates its name and description, so repeat
        // calls refresh the localized texts.
        val channel = NotificationChannel(
            COMMON_PUSH_CHANNEL_HIGH,
            getLocalizedString(R.string.push_channel_name),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = getLocalizedString(R.string.push_channel_description)
            enableLights(true)
            enableVibration(true)
        }
        notificationManager.createNotificationChannel(channel)
    }

    private suspend fun registerIterablePush() {
        pushTokenRepository.observeTokens().collect { pushToken ->
            info(TAG, "Device registration with Iterable with token: $pushToken")
            // A failure is only logged, and the collector goes on to the next token.
            registerDeviceTokenUseCase(pushToken.toString())
                .onSuccess { debug(TAG, "Device registration successful") }
                .onFailure { error(TAG, "Device registration failed: ${it.message}") }
        }
    }

    private suspend fun registerVccPush() {
        pushTokenRepository.observeTokens().collect { pushToken ->
            info(TAG, "registering for VCC push with token: $pushToken")
            vccPushRegistrationService.registerToken(pushToken)
                .onSuccess {
                    info(TAG, "VCC Registration successful")
                }
                .onFailure { exception ->
                    error(TAG, "Unable to register and sync settings.")
                    logThrowable(TAG, exception)
                }
        }
    }

    /**
     * Serializes concurrent calls so their cancel-and-launch steps and job assignments cannot
     * interleave.
     */
    @Synchronized
    override operator fun invoke() {
        setupNotificationChannel()
        cloudMessagingService.ensureInitialized()

        // Without this, each repeat invoke would add another pair of collectors, registering every
        // token more than once.
        cancelPushJobs()

        vccPushJob = scope.launch {
            registerVccPush()
        }

        iterablePushJob = scope.launch {
            registerIterablePush()
        }
    }

}
