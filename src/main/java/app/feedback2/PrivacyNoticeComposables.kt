/*
 * Holds composable lambdas that build parts of a feedback privacy notice. closeIconLambda draws a
 * white cross icon from a drawable resource. The private lambdas render three string resources as
 * a bullet list, the description string as one bullet point, and FeedbackPrivacyNoticeViewContent
 * with two empty callbacks. The int array of string ids is spread into BulletPointList's vararg.
 */
package app.feedback2

import se.evtanor.vcc.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * As an object, each lambda is created once, and that same instance is shared by every caller.
 */
internal object PrivacyNoticeComposables {

    /** Close icon of the privacy notice. */
    val closeIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_icon_cross_close_24_filled),
            contentDescription = "Close icon",
            tint = Color.White,
        )
    }

    /**
     * Bullet points of the privacy notice.
     */
    private val headerLambda: @Composable () -> Unit = {
        BulletPointList(
            Modifier,
            *intArrayOf(
                R.string.feedback_v2_headers_feedback_data_bullet_1,
                R.string.feedback_v2_headers_feedback_data_bullet_2,
                R.string.feedback_v2_headers_feedback_data_bullet_3,
            ),
        )
    }

    /**
     * Description text of the privacy notice.
     */
    private val bodyLambda: @Composable () -> Unit = {
        BulletPoint(
            R.string.feedback_v2_description_feedback_data_content,
        )
    }

    /**
     * Feedback view whose two callbacks do nothing.
     */
    private val buttonsLambda: @Composable () -> Unit = {
        FeedbackPrivacyNoticeViewContent(
            {},
            {},
        )
    }
}
