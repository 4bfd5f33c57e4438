package app.push.actions

import app.logging.error
import app.notification2.RemoteMessageData
import app.push.PushCallbackHandler
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.galrebex.push.iterable.data.model.ItblPayload
import com.galrebex.push.iterable.data.model.IterableRemoteMessage
import kotlinx.serialization.json.Json

/**
 * Default implementation of [PushActionHandler] that routes incoming push action intents to
 * the correct processing path.
 *
 * Three routing paths are supported, evaluated in precedence order:
 *
 * 1. **Iterable itbl payload** (a key starting with `itbl` in intent extras) – the `uri` and
 *    `itbl` extras are wrapped in an [IterableRemoteMessage] and the resulting intent is
 *    forwarded to the [PushCallbackHandler].
 *
 * 2. **Vehicle event push** (`notificationType` + optional `vehicleId` / `vehicleSystemType`
 *    extras) – the type is resolved to a [NotificationHandler] from the injected map, and the
 *    resulting intent is forwarded to the [PushCallbackHandler].
 *
 * 3. **Generic push action** (`ACTION_PUSH_ACTION` intent action) – the intent is forwarded
 *    to the [PushCallbackHandler] unchanged.
 *
 * Intents without extras are ignored with an error log; intents that match none of the three
 * paths are ignored.
 *
 * @param iterablePushNotificationRepository Receives the resolved push action intents.
 * @param notificationTypeHandlerMap Map of notification type strings to their
 *   [NotificationHandler] implementations.
 */
class ExecutePushActionUseCase(
    private val iterablePushNotificationRepository: PushCallbackHandler,
    private val notificationTypeHandlerMap: Map<String, NotificationHandler>,
) : PushActionHandler {
    override fun handlePushAction(intent: Intent) {
        // Rejecting null extras here is what lets the Iterable branch below assert extras with !!.
        if (intent.extras == null) {
            error(
                LogTag,
                "handlePushAction: extras == null, can't handle push action",
            )
            return
        }

        when {
            // Order sets precedence. An intent with both an itbl-prefixed key and notificationType
            // takes the Iterable path. The action string is compared case-insensitively and only
            // when neither extra is present. An intent matching no branch is dropped without a
            // log.
            hasItblPayload(intent) -> forwardToRepository(buildActionIntent(intent.extras!!))
            hasNotificationType(intent) -> executeVehiclePushAction(intent)
            "com.galrebex.push.ACTION_PUSH_ACTION".equals(intent.action, ignoreCase = true) -> {
                forwardToRepository(intent)
            }
        }
    }

    /**
     * Builds the intent that wraps the Iterable push payload.
     *
     * The `uri` and the decoded `itbl` payload from [extras] are wrapped in an
     * [IterableRemoteMessage], serialized to JSON under `messageJson`, and an
     * `actionIdentifier` of `"default"` is added to the bundle.
     *
     * @param extras The raw `Bundle` from the intent carrying `itbl` / `uri` keys.
     * @return An [Intent] carrying the assembled bundle.
     */
    fun buildActionIntent(extras: Bundle): Intent {
        val uri = extras.getString("uri")
        // A missing "itbl" gives a null payload. That happens when only another itbl-prefixed key
        // triggered this path. Malformed JSON makes decodeFromString throw out of
        // handlePushAction.
        val itbl = extras.getString("itbl")?.let { Json.decodeFromString<ItblPayload>(it) }

        val messageAsJson =
            Json.encodeToString(IterableRemoteMessage(uri = uri, itbl = itbl))

        val bundle =
            bundleOf(
                "messageJson" to messageAsJson,
                "actionIdentifier" to "default",
            )

        // The new intent holds only these two extras. The original action and any other extras are
        // not copied.
        return Intent().putExtras(bundle)
    }

    /**
     * Passes [intent] to the [PushCallbackHandler].
     *
     * @param intent The intent prepared by [buildActionIntent] or by a notification handler,
     *   or the original intent for the `ACTION_PUSH_ACTION` path.
     */
    private fun forwardToRepository(intent: Intent) {
        iterablePushNotificationRepository.handleIntent(intent)
    }

    /**
     * Routes a vehicle-scoped push notification to the correct [NotificationHandler] based on
     * the `notificationType` extra.
     *
     * If [notificationTypeHandlerMap] contains no entry for the type, or the handler builds no
     * intent, an error is logged and the method returns without handling the push.
     *
     * @param intent The intent carrying `notificationType`, and optionally `vehicleId` and
     *   `vehicleSystemType` extras.
     */
    private fun executeVehiclePushAction(intent: Intent) {
        val notificationType = intent.extras?.getString("notificationType") ?: return
        val vehicleId = intent.extras?.getString("vehicleId")
        val vehicleSystemType = intent.extras?.getString("vehicleSystemType")

        notificationTypeHandlerMap[notificationType]?.let { handler ->
            // Format: <base>/{notificationType}[/{vehicleId}]
            val uriPath = buildString {
                append("https://www.carmaker.example/l/app/")
                append(notificationType)
                vehicleId?.let {
                    append("/")
                    append(it)
                }
            }

            // Absent values are left out rather than stored as null, so the map is empty when
            // neither extra is present.
            val extraData = buildMap {
                vehicleId?.let { put("vehicleId", it) }
                vehicleSystemType?.let { put("vehicleSystemType", it) }
            }

            val remoteMessageData = RemoteMessageData(
                null,
                notificationType,
                uriPath,
                null,
                null,
                extraData,
            )
            val intent = handler.buildIntent(remoteMessageData)

            if (intent != null) {
                // This uses the same "default" actionIdentifier as the Iterable path.
                intent.putExtra("actionIdentifier", "default")
                forwardToRepository(intent)
                return
            }
        }
        // This is reached both when no handler is mapped and when the handler returned a null
        // intent.
        error(
            LogTag,
            "executeVehiclePushAction: No handler found for notification type: $notificationType",
        )
    }

    /**
     * Returns `true` if any key in [intent]'s extras starts with `"itbl"`.
     */
    fun hasItblPayload(intent: Intent): Boolean =
        intent.extras?.keySet()?.any { it.startsWith("itbl") } == true

    /**
     * Returns `true` if the `notificationType` extra is present.
     */
    fun hasNotificationType(intent: Intent): Boolean =
        intent.extras?.getString("notificationType") != null
}

private const val LogTag = "ExecutePushActionUseCase"
