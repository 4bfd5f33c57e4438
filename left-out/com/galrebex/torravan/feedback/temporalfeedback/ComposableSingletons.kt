/*
 * Holds four fixed composable lambdas that each render a FeedbackNotification with the same smiley
 * drawable and the same preview message, differing only in feedback type. The lambdas alternate
 * between Positive and Negative, so One and Three draw the same content, as do Two and Four.
 * Because each lambda is a val in the companion object, it is built once, when the companion is
 * initialized, and that same instance is reused wherever it is referenced.
 */
package com.galrebex.torravan.feedback.temporalfeedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.utils.ContentDescribedIcon
import icons.Drawables

/**
 * ComposableSingletons class to store the composable singletons used by the feedback notification previews.
 */
internal class ComposableSingletons {

    /**
     * Keeping the lambdas in a companion object lets callers reach them without creating a
     * ComposableSingletons instance.
     */
    internal companion object {
        /**
         * The painterResource lookup runs only when this lambda is invoked inside a composition,
         * not when the val is initialized.
         */
        val FeedbackNotificationPreviewOne: @Composable () -> Unit = {
            FeedbackNotification(
                feedbackType = FeedbackType.Positive,
                icon = ContentDescribedIcon(
                    painter = painterResource(id = Drawables.ic_feedback_smiley_four),
                    contentDescription = null,
                ),
                message = "Feedback Notification Preview Message",
            )
        }

        /**
         * Same content as the first lambda, but the feedback type is Negative.
         */
        val FeedbackNotificationPreviewTwo: @Composable () -> Unit = {
            FeedbackNotification(
                feedbackType = FeedbackType.Negative,
                icon = ContentDescribedIcon(
                    painter = painterResource(id = Drawables.ic_feedback_smiley_four),
                    contentDescription = null,
                ),
                message = "Feedback Notification Preview Message",
            )
        }

        /**
         * Repeats the first lambda's Positive configuration.
         */
        val FeedbackNotificationPreviewThree: @Composable () -> Unit = {
            FeedbackNotification(
                feedbackType = FeedbackType.Positive,
                icon = ContentDescribedIcon(
                    painter = painterResource(id = Drawables.ic_feedback_smiley_four),
                    contentDescription = null,
                ),
                message = "Feedback Notification Preview Message",
            )
        }

        /**
         * Repeats the second lambda's Negative configuration.
         */
        val FeedbackNotificationPreviewFour: @Composable () -> Unit = {
            FeedbackNotification(
                feedbackType = FeedbackType.Negative,
                icon = ContentDescribedIcon(
                    painter = painterResource(id = Drawables.ic_feedback_smiley_four),
                    contentDescription = null,
                ),
                message = "Feedback Notification Preview Message",
            )
        }
    }
}
