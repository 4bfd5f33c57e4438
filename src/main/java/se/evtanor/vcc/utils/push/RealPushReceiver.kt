/*
 * Routes incoming Firebase messages and token refreshes. Messages whose data has an itbl key go to
 * the FcmMessageListener. All others become a JSON string plus optional display fields for the
 * base push handler. New tokens are compared in the log with the stored registration id, sent to
 * CoreClient on a background coroutine, and saved to the token repository. The scope lives until
 * onDestroy cancels its supervisor job.
 */
package se.evtanor.vcc.utils.push

import android.content.Context

import app.crashes.CrashReporterProvider
import logging.Logger
import app.messaging.FcmMessageListener
import app.notification2.DisplayData
import app.push4.PushMessageHandler as BasePushMessageHandler

import com.google.firebase.messaging.RemoteMessage
import com.salesforce.android.smi.core.CoreClient
import com.galrebex.push.registration.core.model.PushToken

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent

import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.push.PushTokenRepository

class RealPushReceiver internal constructor(
    val settings: Settings,
    internal val pushTokenRepository: PushTokenRepository,
    val pushMessageHandler: BasePushMessageHandler,
    val iterablePushMessageHandler: FcmMessageListener,
    val appContext: Context,
) : PushMessageHandler, KoinComponent {
    /**
     * The supervisor job keeps one failed token upload from cancelling the scope for later
     * launches.
     */
    private val supervisorJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + supervisorJob)

    @Suppress("ComplexCondition")
    override fun onMessage(remoteMessage: RemoteMessage) {
        Logger.verbose(LOG_TAG, "In GCM onMessage")

        val from = remoteMessage.from
        Logger.debug(LOG_TAG, "From: ${from ?: ""}")

        // Check if message contains a data payload.
        val data: Map<String, String> = remoteMessage.data
        if (data.isNotEmpty()) {
            Logger.debug(LOG_TAG, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        @Suppress("MemberNameEqualsClassName")
        remoteMessage.notification?.also {
            Logger.debug(LOG_TAG, "Message Notification Body: $it")
        }

        // Only the key matters here; matching messages skip display data and the base handler
        // entirely.
        if (remoteMessage.isIterableMessage()) {
            iterablePushMessageHandler.onMessageReceived(remoteMessage)
            return
        }

        // Null when the message has no notification payload; the localization argument arrays
        // become lists.
        val displayData = remoteMessage.notification?.let {
            DisplayData(
                it.title,
                it.body,
                it.titleLocalizationKey,
                it.bodyLocalizationKey,
                it.titleLocalizationArgs?.toList(),
                it.bodyLocalizationArgs?.toList(),
            )
        }
        pushMessageHandler.handle(buildJsonPayload(remoteMessage.data), displayData)
    }

    override fun onNewToken(refreshedToken: String) {
        // This util only reads the stored id for the comparison logged below; it has no effect on
        // what is saved.
        val util = PushRegistrationUtil(settings)
        val currentToken = util.getRegistrationId()
        Logger.debug(LOG_TAG, "onTokenRefresh")
        Logger.debug(LOG_TAG, "current: ${currentToken ?: ""}")
        Logger.debug(LOG_TAG, "new token: $refreshedToken")
        currentToken?.let {
            Logger.debug(LOG_TAG, "Same token: ${refreshedToken.equals(currentToken, ignoreCase = true)}")
        }

        // Runs on Dispatchers.Default so the upload does not delay saving the token.
        scope.launch {
            CoreClient.provideDeviceToken(appContext, refreshedToken)
        }

        val fcmToken = PushToken.Fcm(refreshedToken)
        pushTokenRepository.saveToken(fcmToken)
    }

    /*
     * Convenience to build a json payload from the received data
     * - simplifies data type handling of received data.
     */
    private fun buildJsonPayload(data: Map<String, String>): String {
        // Example: data k=v and o={"n":1} gives {"k": "v","o": {"n":1}}, with the brace value
        // inserted unquoted.
        val sb = StringBuilder()
        sb.append("{")
        for (key: String in data.keys) {
            sb.append("\"").append(key).append("\": ")

            // Need to retain type info, some fields should be numeric, not strings
            var value: String?
            try {
                // Numbers
                @Suppress("MagicNumber")
                value = if (key == "google.sent_time") {
                    // toLong throws on non-numeric text; the catch reports the exception and
                    // writes null for this key.
                    val time: Long? = data[key]?.toLong()  // Long
                    time?.toString()
                } else {
                    (data[key] ?: "")
                }
            } catch (e: Exception) {
                CrashReporterProvider.createCrashReporter().reportNonFatal(e)
                value = null
            }

            if (value != null) {
                // Values starting with a brace go in raw as nested JSON; all other values are
                // wrapped in quotes.
                if (value.startsWith("{")) {
                    // Don't escape/quote the value.
                    sb.append(value)
                } else {
                    sb.append("\"").append(value).append("\"")
                }
            } else {
                sb.append("null")
            }
            sb.append(",")
        }
        // The guard keeps the opening brace when there are no keys, so empty data yields {}.
        if (data.isNotEmpty()) {
            sb.setLength(sb.length - 1)    // Remove last comma
        }
        sb.append("}")
        Logger.debug(LOG_TAG, "Json Payload: = $sb")
        return sb.toString()
    }

    override fun onDestroy() {
        // Stops any pending CoreClient uploads; coroutines launched afterwards are cancelled at
        // once.
        supervisorJob.cancel("Service destroyed")
    }

    companion object {
        private const val LOG_TAG = "RealPushReceiver"
        private fun RemoteMessage.isIterableMessage(): Boolean =
            data.contains("itbl")
    }
}
