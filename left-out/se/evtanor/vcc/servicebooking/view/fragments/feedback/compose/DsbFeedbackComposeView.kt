/*
 * Builds the service booking feedback screen in Compose: a title, a smiley rating and a comment
 * field stacked in a column, with a send button below them. The rating and comment read their
 * current values from flows in FeedbackFields through collectAsState, and each user edit is
 * written back into the same flow's value, which recomposes the widget. FeedbackFields is
 * therefore the shared state between the screen and its owner. The keyboard Done action and the
 * button both call orchestrator.sendFeedback() with no arguments, so nothing typed here is handed
 * to it directly. The preview renders the screen with a no-op orchestrator and mock data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedback.compose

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
import androidx.compose.ui.tooling.preview.Preview

import theme.AppTheme
import com.galrebex.torravan.feedback.ratings.RatingSmiley
import com.galrebex.torravan.inputs.buttons.PrimaryButton
import com.galrebex.torravan.inputs.input.FilledInputField
import com.galrebex.torravan.navigation.headers.SubHeader

import se.evtanor.vcc.servicebooking.view.fragments.feedback.FeedbackOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.feedback.FeedbackViewModel.FeedbackFields
import se.evtanor.vcc.servicebooking.view.fragments.feedback.mock.getMockViewData
import se.evtanor.vcc.servicebooking.view.fragments.feedback.mock.getNoOpOrchestrator
import resources.StringResources

@Composable
fun DsbFeedbackComposeView(orchestrator: FeedbackOrchestrator, viewData: FeedbackFields) {
    Column(verticalArrangement = Arrangement.SpaceBetween) {
        // The weight with fill set to true makes this column take all the height the button
        // leaves, which keeps the button at the bottom of the screen.
        Column(modifier = Modifier.Companion.weight(1.0f, true)) {
            FeedbackTitle(modifier = Modifier)
            Rating(modifier = Modifier, viewData = viewData)
            FeedbackComment(
                modifier = Modifier,
                viewData = viewData,
                orchestrator = orchestrator
            )
        }
        SendButton(
            modifier = Modifier,
            orchestrator = orchestrator
        )
    }
}

@Composable
@Preview
fun DsbFeedbackPreview() {
    DsbFeedbackComposeView(getNoOpOrchestrator(), getMockViewData())
}

@Composable
fun FeedbackTitle(modifier: Modifier) {
    SubHeader(
        modifier = modifier.testTag("feedback_title"),
        title = stringResource(StringResources.serviceBooking_feedback_title)
    )
}

@Composable
fun Rating(modifier: Modifier, viewData: FeedbackFields) {
    // The by delegate reads the latest collected value, so a new rating in the flow recomposes the
    // label and the smiley together.
    val rating by viewData.rating.collectAsState()
    // Only ratings 1 to 5 have a label; any other value, such as 0 or 6, gets an empty status
    // text.
    val text = when (rating) {
        1 -> stringResource(id = StringResources.feedback_rating1)
        2 -> stringResource(id = StringResources.feedback_rating2)
        3 -> stringResource(id = StringResources.feedback_rating3)
        4 -> stringResource(id = StringResources.feedback_rating4)
        5 -> stringResource(id = StringResources.feedback_rating5)
        else -> ""
    }
    // Choosing a smiley writes the new value into the flow rather than into local state, so the
    // selection lives in the view data.
    RatingSmiley(
        modifier = modifier.testTag("feedback_rating").padding(top = AppTheme.spacing.xl),
        value = rating,
        status = text,
        onValueChange = { newValue -> viewData.rating.value = newValue }
    )
}

@Composable
fun FeedbackComment(
    modifier: Modifier,
    viewData: FeedbackFields,
    orchestrator: FeedbackOrchestrator
) {
    // Each keystroke goes through the flow, so this field shows the flow's value and not a local
    // copy.
    val comment by viewData.comment.collectAsState()
    FilledInputField(
        modifier = modifier.testTag("feedback_comment").padding(top = AppTheme.spacing.s),
        value = comment,
        label = stringResource(id = StringResources.feedback_comment),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,

            ),
        // Pressing Done on the keyboard sends the feedback
        keyboardActions = KeyboardActions(onDone = { orchestrator.sendFeedback() }),
        onValueChange = { newValue -> viewData.comment.value = newValue }
    )
}

@Composable
fun SendButton(modifier: Modifier, orchestrator: FeedbackOrchestrator) {
    // This button gets horizontal margins, while the fields above are padded only at the top.
    PrimaryButton(
        modifier = modifier.padding(
            horizontal = AppTheme.spacing.horizontalMargin,
            vertical = AppTheme.spacing.m
        ).testTag("feedback_send_button"),
        text = stringResource(id = StringResources.feedback_send),
        onClick = { orchestrator.sendFeedback() }
    )
}
