/*
 * Keeps three composable lambdas as single stored instances, each returned by a getter of the same
 * name, so every caller gets the same object instead of a new lambda on each call.
 */
package se.evtanor.vcc.feedbackprivacynotice.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import se.evtanor.vcc.R

object ComposableSingletonsFeedbackPrivacyNoticeComposeViewKt {
    /**
     * Both callbacks passed to NoticeScreen are empty, so this content shows the notice but does
     * nothing when its actions fire.
     */
    private val lambda_noticeContent: @Composable () -> Unit = {
        NoticeScreen({}, {})
    }

    private val lambda_closeIconContent: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_close), "Close icon", tint = Color.White)
    }

    private val lambda_thankYouTextContent: @Composable () -> Unit = {
        ThankYouText(R.string.feedback_thank_you_text)
    }

    fun lambda_closeIconContent(): @Composable () -> Unit {
        return lambda_closeIconContent
    }

    fun lambda_thankYouTextContent(): @Composable () -> Unit {
        return lambda_thankYouTextContent
    }

    fun lambda_noticeContent(): @Composable () -> Unit {
        return lambda_noticeContent
    }
}
