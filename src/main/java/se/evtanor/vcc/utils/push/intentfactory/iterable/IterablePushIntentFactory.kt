/*
 * Builds the PendingIntents for Iterable push notifications: one for a tap on the notification
 * body and one for each action button. Each intent carries the message as JSON under "messageJson"
 * and an "actionIdentifier" extra, which is "default" for body taps.
 * IterablePushNotificationRepository.handleIntent reads these extras back. Body taps, and button
 * taps that open the app, start an activity chosen by the compose-navigation flag; other button
 * taps go to PushActionReceiver as a broadcast.
 */
package se.evtanor.vcc.utils.push.intentfactory.iterable

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.logging.debug
import app.push.PushActionFactory
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.push.iterable.data.model.ActionButton
import com.galrebex.push.iterable.data.model.IterableRemoteMessage
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.joda.time.DateTime
import se.evtanor.vcc.ui.activities.notification.NotificationTrampolineActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

class IterablePushIntentFactory(
    private val context: Context,
    private val supportsComposeNavigation: HasConfigurationChecker
) : PushActionFactory {
    /**
     * The PendingIntent request code here is the intent's own hashCode. The getRequestCode value
     * only travels as the "requestCode" extra.
     */
    override fun createActionIntent(
        message: IterableRemoteMessage,
        button: ActionButton
    ): PendingIntent {
        val intent = Intent("com.galrebex.push.ACTION_PUSH_ACTION").apply {
            putExtra(
                "messageJson",
                Json.Default.encodeToString(message)
            )
            putExtra(
                "requestCode",
                getRequestCode(message)
            )
            putExtra("actionIdentifier", button.identifier)
        }

        // openApp is nullable, so a missing value counts as false and the tap becomes a broadcast
        // instead of an activity start.
        return if (button.openApp == true){
            debug("IterablePushNotificationIntentFactory", "Go through NotificationTrampolineActivity")
            intent.setClass(context, getActivityClass())
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, and
            // FLAG_MUTABLE lets the sender add extras such as RemoteInput results. The non-null
            // assertion holds because getActivity returns null only when FLAG_NO_CREATE is passed.
            PendingIntent.getActivity(context, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)!!
        } else {
            debug("IterablePushNotificationIntentFactory", "Go through PushActionReceiver")
            intent.setClass(context, PushActionReceiver::class.java)
            PendingIntent.getBroadcast(context, intent.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)!!
        }
    }

    override fun createIntent(message: IterableRemoteMessage): PendingIntent {
        var intent = Intent("com.galrebex.push.ACTION_PUSH_ACTION")
        intent.setClass(context, getActivityClass())
        intent.putExtra("actionIdentifier", "default")
        intent.putExtra(
            "messageJson",
            Json.Default.encodeToString(message)
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        // The request code comes from getRequestCode, so two messages with the same messageId
        // share one PendingIntent, and the later message's extras replace the earlier ones.
        return PendingIntent.getActivity(context, getRequestCode(message), intent, flags )
    }

    /**
     * Without a messageId, the current epoch milliseconds are narrowed with toInt, which keeps the
     * low 32 bits. The code can be negative but still changes every millisecond.
     */
    private fun getRequestCode(message: IterableRemoteMessage): Int =
        if (message.itbl?.messageId != null)
            message.itbl?.messageId!!.hashCode()
        else
            DateTime.now().millis.toInt()

    /**
     * The flag is read on each call, so every intent follows the configuration at the moment it is
     * built.
     */
    private fun getActivityClass(): Class<out AppCompatActivity> {
        val hasFlag = supportsComposeNavigation()
        return if (hasFlag) {
            MainComposeActivity::class.java
        } else {
            NotificationTrampolineActivity::class.java
        }
    }
}
