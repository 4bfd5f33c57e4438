package teltavan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.IconData
import feedback.FeedbackView
import glyphs.InfoCircled24
import iconset.IconSet
import app.feedback3.FeedbackContent

/**
 * The icon is always the info glyph. Only the feedback type and message come from feedbackContent,
 * and messageId must be a string resource id.
 */
@Composable
internal fun TeltaVanFeedbackView(
    feedbackContent: FeedbackContent,
    onFeedbackClick: () -> Unit = {}
) {
    // onFeedbackClick runs on a link click and does nothing by default.
    FeedbackView(
        feedbackType = feedbackContent.feedbackType,
        iconData = IconData(
            icon = rememberVectorPainter(IconSet.InfoCircled24)
        ),
        message = stringResource(feedbackContent.messageId),
        onLinkClick = onFeedbackClick
    )
}
