/*
 * Sets up one high-importance notification channel and sends the device's FCM push token to two
 * registration targets. Each invoke first prunes notification channels, then cancels any collector
 * jobs from an earlier call and launches two new ones in coroutineScope, each collecting the
 * shared pushToken flow. It then awaits the current token and emits it into pushToken, the flow
 * both collectors read. The two job fields are the only mutable state, replaced under a lock on
 * this instance.
 */
package se.evtanor.vcc.utils.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.galrebex.logging.domain.Categories
import com.galrebex.push.registration.VccPushRegistrationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import logging.logError
import logging.logInfo
import tasks.await

internal class RegisterForPushUseCaseImpl(
    private val context: Context,
    private val vccPushRegistrationService: VccPushRegistrationService,
    private val pushToken: MutableSharedFlow<String>,
    private val registerDeviceTokenUseCase: suspend (String) -> Result<Unit>,
    private val notificationManager: NotificationManager?,
    private val firebaseMessaging: FirebaseMessaging,
    private val coroutineScope: CoroutineScope,
) : RegisterForPushUseCase {

    /**
     * Holds the collector from the latest invoke so the next call can cancel it before launching a
     * replacement.
     */
    private var vccPushJob: Job? = null
    private var iterablePushJob: Job? = null

    override suspend fun invoke() {
        createNotificationChannels()
        // Cancel-and-replace runs under one lock, so concurrent invoke calls cannot leave an
        // unreferenced pair of collectors running.
        synchronized(this) {
            cancelPushJobs()

            vccPushJob = coroutineScope.launch { registerVccPush() }

            iterablePushJob = coroutineScope.launch { registerIterablePush() }
        }

        val token = firebaseMessaging.token.await()
        logInfo("Current FCM Token - $token", Categories.Product.appCommunication)
        pushToken.emit(token)
    }

    private suspend fun registerVccPush() {
        // Consecutive equal tokens are dropped per collector, e.g. emitting "a", "a", "b" triggers
        // two updates.
        pushToken.distinctUntilChanged().collect { token ->
            logInfo("Device registration with VCC push with token: $token", Categories.Product.appCommunication)
            // Catching here keeps one failed update from ending the collection, so later tokens
            // are still sent.
            try {
                vccPushRegistrationService.updatePushToken(token)
            } catch (exception: Exception) {
                logError("Error during VCC push registration", exception, Categories.Product.appCommunication)
            }
        }
    }

    private suspend fun registerIterablePush() {
        pushToken.distinctUntilChanged().collect { token ->
            logInfo("Device registration with Iterable with token: $token", Categories.Product.appCommunication)
            // Failure arrives as a Result rather than a throw, so it is logged and collection
            // continues.
            registerDeviceTokenUseCase(token)
                .onSuccess {
                    logInfo("Device registration to Iterable successful", Categories.Product.appCommunication)
                }
                .onFailure { exception ->
                    logError(
                        "Device registration to Iterable failed: ${exception.message}",
                        exception,
                        Categories.Product.appCommunication
                    )
                }
        }
    }

    private fun createNotificationChannels() {
        // Without a manager no channel work happens, but token registration still runs.
        if (notificationManager == null) return

        val channelsToKeep = listOf(
            "COMMON_PUSH_CHANNEL_HIGH",
            "chucker_transactions"
        )
        val existingChannels = notificationManager.notificationChannels
        // Every existing channel except the two listed ids is deleted.
        existingChannels.forEach { channel ->
            if (channel.id.toString() !in channelsToKeep) {
                notificationManager.deleteNotificationChannel(channel.id)
            }
        }

        val name = context.getString(R.string.common_push_channel_name_colon)
        val channel = NotificationChannel("COMMON_PUSH_CHANNEL_HIGH", name, NotificationManager.IMPORTANCE_HIGH)
        channel.description = context.getString(R.string.common_push_channel_description_colon)
        channel.enableLights(true)
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    private fun cancelPushJobs() {
        vccPushJob?.cancel()
        iterablePushJob?.cancel()
    }
}
