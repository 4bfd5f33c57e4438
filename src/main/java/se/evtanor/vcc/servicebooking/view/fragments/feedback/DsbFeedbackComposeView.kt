/*
 * Builds the feedback screen in Compose as a title, a smiley rating, a comment field and a send
 * button. Rating and comment are read from viewData's state holders with collectAsState and
 * written back on each user change, so these composables keep no state of their own. Sending goes
 * through orchestrator.onSendFeedback, from either the button or the keyboard's Done action. Each
 * element carries a test tag so UI tests can find it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.uicompose.header.VolvoSubHeader
import com.galrebex.uicompose.inputfield.VolvoInputField
import com.galrebex.uicompose.rating.VolvoRatingSmiley
import com.galrebex.torravan.theme.VolvoTheme

import resources.StringResources

@Composable
fun DsbFeedbackComposeView(
    orchestrator: FeedbackOrchestrator,
    viewData: FeedbackContract.FeedbackViewData
) {
    Column(
        verticalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
    ) {
        // Content takes the remaining height so the send button stays at the bottom
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // Title
            FeedbackTitle(Modifier)

            // Smiley Rating
            Rating(Modifier, viewData)
            FeedbackComment(Modifier, viewData, orchestrator)
        }

        // Placed outside the weighted inner Column, so it keeps its own height below the content.
        SendButton(Modifier, orchestrator)
    }
}

@Composable
fun FeedbackComment(
    modifier: Modifier,
    viewData: FeedbackContract.FeedbackViewData,
    orchestrator: FeedbackOrchestrator
) {
    // Reading through collectAsState recomposes the field whenever viewData.comment changes, so
    // the field shows what the holder holds, including values set outside this view.
    val input by viewData.comment.collectAsState()
    val feedbackCommentLabel = stringResource(StringResources.feedback_comment)
    // Pressing Done on the keyboard sends the feedback through the same orchestrator call as the
    // send button.
    VolvoInputField(
        text = input,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(
            onDone = { orchestrator.onSendFeedback() }
        ),
        onValueChanged = { viewData.comment.value = it },
        label = feedbackCommentLabel,
        modifier = modifier
            .testTag("feedback_comment")
            .padding(top = VolvoTheme.spacing.large)
    )
}

@Composable
fun FeedbackTitle(modifier: Modifier) {
    val feedbackTitle = stringResource(StringResources.serviceBooking_feedback_title)

    VolvoSubHeader(
        modifier = modifier
            .testTag("feedback_title"),
        text = feedbackTitle
    )
}

@Composable
fun Rating(modifier: Modifier, viewData: FeedbackContract.FeedbackViewData) {
    // A selected smiley is written into viewData.rating, and collectAsState then reads it back to
    // redraw the selection.
    val rating by viewData.rating.collectAsState()

    VolvoRatingSmiley(
        rating = rating,
        onSelected = {
            viewData.rating.value = it
        },
        modifier = modifier
            .testTag("feedback_rating")
            .padding(top = VolvoTheme.spacing.extraLarge)
    )
}

@Composable
fun SendButton(modifier: Modifier, orchestrator: FeedbackOrchestrator) {

    // The button applies the page margins itself, because the outer Column passes it a bare
    // Modifier.
    VolvoPrimaryButton(
        text = stringResource(StringResources.feedback_send),
        onClick = { orchestrator.onSendFeedback() },
        modifier = modifier
            .padding(vertical = VolvoTheme.spacing.pageVertical, horizontal = VolvoTheme.spacing.pageHorizontal)
            .testTag("feedback_send_button")
    )
}
