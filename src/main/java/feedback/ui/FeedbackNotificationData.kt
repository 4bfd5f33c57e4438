package feedback.ui

import android.graphics.drawable.Drawable

/**
 * Data used to show feedback notifications
 * [text] - Text to be shown
 * [showProgress] - Determines if a progress icon should be shown or not
 */
data class FeedbackNotificationData(
    val isActionable: Boolean,
    val isUnlockBootStep: Boolean? = null,
    val iconDrawable: Drawable? = null,
    val backgroundDrawable: Drawable? = null,
    val textColour: Int? = null,
    val text: String? = null,
    val showProgress: Boolean = false
)
