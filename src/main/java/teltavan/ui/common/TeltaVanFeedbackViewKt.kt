/*
 * Shows feedback as a notification whose level is the content's feedbackType and whose text is
 * resolved from its messageId string resource. The icon is the info-circle vector for every level.
 */
package teltavan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.IconData
import app.icons.InfoCircled24
import notification.NotificationView
import iconset.IconSet
import app.feedback3.FeedbackContent

@Composable
internal fun TeltaVanFeedbackView(
    feedbackContent: FeedbackContent,
    onFeedbackClick: () -> Unit = {}
) {
    // onFeedbackClick runs on a click on the notification and does nothing by default.
    NotificationView(
        level = feedbackContent.feedbackType,
        icon = IconData(
            painter = rememberVectorPainter(IconSet.InfoCircled24)
        ),
        text = stringResource(feedbackContent.messageId),
        onClick = onFeedbackClick
    )
}
