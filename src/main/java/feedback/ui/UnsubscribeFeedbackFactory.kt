/*
 * Builds banner data for the result of an unsubscribe action, or returns null when there is no
 * action. Each field depends on the action's status. Unsubscribed gives a check icon, the status
 * background, the success text and the primary text colour. Subscribed gives a close icon, the
 * error background, the failure text and the error text colour.
 */
package feedback.ui

import android.content.Context
import androidx.core.content.ContextCompat
import app.feedback.consent.FeedbackStatus
import app.feedback.consent.FeedbackStatus.Subscribed
import app.feedback.consent.FeedbackStatus.Unsubscribed
import app.feedback.consent.UnsubscribeAction
import app.resources.ThemeAttrResolver

class UnsubscribeFeedbackFactory(private val context: Context) : UnsubscribeFeedbackMapper {
    override fun createUnsubscribeFeedback(unsubscribeAction: UnsubscribeAction?): FeedbackNotificationData? {
        return unsubscribeAction?.let {
            // A status still Subscribed after the action is treated as a failure, so it gets the
            // error background.
            val drawableId = ThemeAttrResolver.resolveAttributeId(context, if (unsubscribeAction.status is Subscribed) R.attr.bgError else R.attr.bgStatus)
            FeedbackNotificationData(
                isActionable = true,
                showProgress = false,
                iconDrawable = ContextCompat.getDrawable(context, unsubscribeAction.getStatusIcon()),
                backgroundDrawable = ContextCompat.getDrawable(context, drawableId),
                text = context.getString(unsubscribeAction.getStatusText()),
                textColour = unsubscribeAction.status.getStatusTint()
            )
        }
    }

    fun FeedbackStatus.getStatusTint(): Int {
        return when (this) {
            is Unsubscribed -> ThemeAttrResolver.resolveAttributeId(context, R.attr.textPrimary)
            is Subscribed -> ThemeAttrResolver.resolveAttributeId(context, R.attr.textError)
        }
    }

    fun UnsubscribeAction.getStatusText(): Int {
        return when (this.status) {
            is Unsubscribed -> R.string.unsubscribe_success
            is Subscribed -> R.string.unsubscribe_failed
        }
    }

    fun UnsubscribeAction.getStatusIcon(): Int {
        return when (this.status) {
            is Unsubscribed -> R.drawable.ic_check
            is Subscribed -> R.drawable.ic_close
        }
    }
}
