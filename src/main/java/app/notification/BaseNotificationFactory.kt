/*
 * Turns a push message's display data into a displayable notification. Title and body each come
 * from a literal value or, failing that, from a localization key. Subclasses must supply the tap
 * intent and may add action buttons or change how keys are localized.
 */
package app.notification

import android.content.Context
import android.content.Intent
import app.notification2.ActionButton as ActionButton2
import app.notification2.DisplayData
import app.notification2.DisplayableNotification
import app.notification2.RemoteMessageData
import app.push.actions.NotificationHandler
import app.pushnotification2.formatLocalizedString

abstract class BaseNotificationFactory(
    private val context: Context,
) : NotificationHandler {

    override fun buildNotification(
        remoteMessageData: RemoteMessageData,
    ): DisplayableNotification? {
        // A message without display data returns null before any intent or action buttons are
        // built.
        val displayData = remoteMessageData.displayData ?: return null
        return DisplayableNotification(
            title = getTitle(displayData),
            body = getBody(displayData),
            navigationIntent = buildIntent(remoteMessageData),
            actionButtons = getActions(remoteMessageData),
        )
    }

    abstract override fun buildIntent(remoteMessageData: RemoteMessageData): Intent

    /**
     * Returning null means no action buttons; subclasses override this to add them.
     */
    open fun getActions(remoteMessageData: RemoteMessageData): List<ActionButton2>? {
        return null
    }

    fun getContext(): Context = context

    fun getBody(displayData: DisplayData): String {
        // A literal body takes precedence over the key. For example, body null with key k and
        // arguments [a] calls localizeBody(k, [a]). With neither a body nor a key, the result is
        // an empty string, not null.
        displayData.body?.let { return it }
        return displayData.bodyLocalizationKey
            ?.let { localizeBody(it, displayData.bodyLocalizationArguments) }
            ?: ""
    }

    open fun localizeBody(bodyLocalizationKey: String, args: List<String>?): String {
        return formatLocalizedString(bodyLocalizationKey, context, args)
    }

    fun getTitle(displayData: DisplayData): String {
        // Follows the same precedence as getBody: literal title first, then the localized key, and
        // otherwise an empty string.
        displayData.title?.let { return it }
        return displayData.titleLocalizationKey
            ?.let { localizeTitle(it, displayData.titleLocalizationArguments) }
            ?: ""
    }

    open fun localizeTitle(titleLocalizationKey: String, args: List<String>?): String {
        return formatLocalizedString(titleLocalizationKey, context, args)
    }
}
