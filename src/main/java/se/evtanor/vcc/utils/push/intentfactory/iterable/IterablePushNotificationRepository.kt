/*
 * Posts Iterable push messages as notifications and handles the intents that come back when one is
 * tapped. onMessage builds the notification with body and button intents from the injected
 * PushActionFactory, and posts it depending on the payload flag. handleIntent decodes the
 * "messageJson" and "actionIdentifier" extras that the factory writes, then records an open. It
 * then resolves the Action for the tap and opens its URL if the action type is openUrl. Otherwise
 * it may launch the app's main screen.
 */
package se.evtanor.vcc.utils.push.intentfactory.iterable

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import app.analytics7.AnalyticsTracker
import app.logging.error
import app.push.PushActionFactory
import app.push.PushCallbackHandler
import app.push.iterable.addActionButtons
import app.push.iterable.applyContent
import app.push.iterable.applyDefaults
import app.push.iterable.setContentIntent
import app.push.iterable2.findActionButton
import app.push.iterable2.getPayloadFlag
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.navigation.deeplink.DeepLinkUtil
import com.galrebex.push.iterable.data.model.Action
import com.galrebex.push.iterable.data.model.ItblPayload
import com.galrebex.push.iterable.data.model.IterableRemoteMessage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONException
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.ui.compose.MainComposeActivity

internal class IterablePushNotificationRepository(
    private val context: Context,
    private val iterablePushNotificationIntent: PushActionFactory,
    private val notificationManager: NotificationManager,
    private val inAppMessagesAnalytics: AnalyticsTracker,
    private val supportsComposeNavigation: HasConfigurationChecker
) : PushCallbackHandler {
    override fun handleIntent(intent: Intent) {
        var action: Action? = null
        // A tap on the notification itself opens the app unless its URL was handled
        var handled = true
        var dataType: String? = null
        val messageJson = intent.extras?.getString("messageJson")
        val message = messageJson?.let { Json.Default.decodeFromString<IterableRemoteMessage>(it) }
        val actionIdentifier = intent.extras?.getString("actionIdentifier")
        // Tracking runs before the identifier check, so an intent with a message but no identifier
        // still counts as an open.
        message?.itbl?.let { trackPayloadAnalytics(it) }


        if (actionIdentifier != null) {
            try {
                // "default" marks a body tap; any other value is looked up as a button identifier.
                if (actionIdentifier.equals("default", ignoreCase = true)) {
                    // extras cannot be null here because actionIdentifier was read from it, and a
                    // body tap keeps handled set to true.
                    action =
                        resolveAction(message, intent.extras!!, intent.data)
                } else {
                    val actionButton = message?.findActionButton(actionIdentifier)
                    action = actionButton?.action
                    // An unknown identifier, or a button whose openApp is false or null, leaves
                    // the app closed.
                    handled = if (actionButton == null) false else actionButton.openApp == true

                    dataType = actionButton?.buttonType

                    // For inline-reply buttons, the text under the "userInput" RemoteInput key is
                    // copied onto the button's action. The text is dropped if that action is null.
                    if (dataType == "textInput") {
                        val results = RemoteInput.getResultsFromIntent(intent)
                        if (results != null) {
                            val inputString = results.getString("userInput")
                            val mAction = action
                            if (inputString != null && mAction != null) {
                                mAction.userInput = inputString
                                action = mAction
                            }
                        }
                    }
                }

            } catch (e: JSONException) {
                error("IterablePushNotificationRepository", "Encountered an exception while trying to handle the push action: $e")
            }

            // openUri always returns true, so any openUrl action counts as handled and suppresses
            // the main-screen launch below.
            val iterableHandledUrl = handleOpenUrlAction(context, action)

            // Example: a body tap whose default action has a type other than openUrl leaves
            // handled true and iterableHandledUrl false, so the main intent starts.
            if (handled && !iterableHandledUrl) {
                error("IterablePushNotificationRepository", "Open && handled both true")
                context.startActivity(getMainIntent(context))
            }
            error("IterablePushNotificationRepository", "Everything should work now")
        }
    }


    override fun onMessage(message: IterableRemoteMessage) {
        val n = buildNotification(message)
        // The notification is built for every message but posted only when getPayloadFlag() equals
        // false. Its id is the built Notification's hashCode.
        if (message.getPayloadFlag() == false)
            notificationManager.notify(n.hashCode(), n)
    }

    private fun buildNotification(message: IterableRemoteMessage): Notification {
        // The notification goes to the "COMMON_PUSH_CHANNEL_HIGH" channel, and the factory
        // supplies the PendingIntents for the body and each button.
        val builder = NotificationCompat.Builder(context, "COMMON_PUSH_CHANNEL_HIGH")
            .applyDefaults()
            .applyContent(message)
            .addActionButtons(message, iterablePushNotificationIntent)
            .setContentIntent(message, iterablePushNotificationIntent)

        return builder.build()
    }

    /**
     * With compose navigation this returns an explicit MainComposeActivity intent in a new task.
     * Otherwise it returns the package's launch intent, which can be null.
     */
    private fun getLaunchIntent() : Intent? {
        return if ( supportsComposeNavigation.invoke() ) {
            Intent(context, MainComposeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
        }
    }

    private fun getMainIntent(context: Context): Intent {
        // When no launch intent exists, this falls back to a MAIN/LAUNCHER intent limited to this
        // package.
        return getLaunchIntent() ?: Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER); setPackage(context.packageName) }
    }

    private fun createOpenUrlAction(extras: Bundle, data: Uri?): Action? {
        try {
            val uriFromBundle = "uri"

            // A "uri" extra takes precedence over the intent data, even when its string value is
            // null. Any exception is logged and gives null.
            return if (extras.containsKey(uriFromBundle)) {
                val url = extras.getString(uriFromBundle)
                Action(url, "openUrl")
            } else if (data != null) {
                Action(data.toString(), "openUrl")
            } else {
                null
            }
        } catch (ex: Exception) {
            error("IterablePushNotificationRepository", "Error: $ex")
        }

        return null;
    }

    private fun resolveAction(data: IterableRemoteMessage?, extras: Bundle, uri: Uri?): Action? {
        val defaultAction = data?.itbl?.defaultAction

        // The message's own defaultAction wins; only without one is an openUrl action built from
        // the extras or the data.
        return defaultAction ?: createOpenUrlAction(extras, uri)
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openUri(context: Context, uri: Uri?): Boolean {
        val intent = getLaunchIntent()
        intent?.data = uri
        intent?.`package` = context.packageName

        // Only add deeplink functionality for old app, not compose
        if ( supportsComposeNavigation.invoke().not() && uri != null ){
            if( DeepLinkUtil.handleDeepLink(uri) ) return true
            BaseApplication.setPendingDeepLink(uri)
        }

        context.startActivity(intent)

        return true
    }

    private fun handleOpenUrlAction(context: Context, action: Action?): Boolean {
        return if (action != null && "openUrl" == action.type) {
            openUri(context, Uri.parse(action.data))
        } else {
            false
        }
    }

    private fun trackPayloadAnalytics(iterablePayload: ItblPayload) {
        val messageId = iterablePayload.messageId
        val campaignId = iterablePayload.campaignId
        // A push open is tracked only when both ids are present.
        if (messageId != null && campaignId != null) {
            inAppMessagesAnalytics.trackPushOpen(messageId, campaignId)
        }
    }
}
