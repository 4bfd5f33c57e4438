/*
 * Renders a valet feedback screen in Compose from the state flows in FeedbackValetState and sends
 * user input to a FeedbackValetListener. The public composable collects the loading and error
 * flows and shows one of three things: a centred progress indicator, an error dialog, or the
 * feedback form. The form places a title, a subtitle, a rating slider and an optional comment
 * field in a scrollable column, with the submit button pinned below it. Rating changes, text
 * edits, the keyboard's Done action and the button all call back into the listener. Whether the
 * comment field is shown and whether the button is enabled both depend on isFeedbackVisible.
 */
package se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.common.VolvoAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.rating.VolvoRatingSlider
import com.galrebex.service.booking.ui.compose.VolvoLongInputField as volvoLongInputField
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.FeedbackValetListener
import se.evtanor.vcc.servicebooking.view.fragments.feedbackvalet.FeedbackValetViewModel.FeedbackValetState

@Composable
fun DsbFeedbackPreview() {
    // Passes emptyFeedbackView as the listener and mockViewData as the state, so the values in
    // those decide which of the three branches the preview renders.
    DsbFeedbackValetComposeView(Modifier, emptyFeedbackView, mockViewData)
}

@Composable
fun DsbFeedbackValetComposeView(modifier: Modifier, orchestrator: FeedbackValetListener, viewData: FeedbackValetState) {
    val isLoading by viewData.isLoading.collectAsState()
    val hasError by viewData.hasError.collectAsState()

    // The branch order matters: when isLoading and hasError are both true, the spinner is shown
    // and the dialog is not.
    if (isLoading) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            VolvoProgress()
        }
    } else if (hasError) {
        // Confirm and dismiss go to separate listener calls. The dialog stays on screen for as
        // long as hasError is true and isLoading is false.
        VolvoAlertDialog(dialogTitle = stringResource(StringResources.hmiCore_something_went_wrong),
            dialogText = stringResource(StringResources.hmiCore_no_connection_text),
            onConfirmation = { orchestrator.onErrorConfirmed() },
            onDismissRequest = { orchestrator.onErrorDismissed() })
    } else {
        FeedbackContent(modifier, orchestrator, viewData)
    }
}

@Composable
private fun FeedbackContent(modifier: Modifier, orchestrator: FeedbackValetListener, viewData: FeedbackValetState) {
    Column(modifier.fillMaxSize()) {
        // weight(1f) gives this column all the height left after the submit button is measured.
        // The button therefore stays at the bottom while longer content scrolls above it.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            ValetFeedbackTitle(modifier = Modifier)
            ValetFeedbackSubTitle(modifier = Modifier)
            Rating(modifier = Modifier, orchestrator = orchestrator)
            FeedbackComment(Modifier.padding(top = VolvoTheme.spacing.large), orchestrator, viewData)
        }
        SubmitButton(modifier = Modifier, orchestrator = orchestrator, viewData = viewData)
    }
}

@Composable
private fun Rating(modifier: Modifier, orchestrator: FeedbackValetListener) {
    VolvoRatingSlider(
        modifier = modifier
            .testTag("feedback_rating")
            .padding(top = VolvoTheme.spacing.small),
        onValueChange = orchestrator::onNumericFeedbackUpdate
    )
}

@Composable
private fun SubmitButton(
    modifier: Modifier,
    orchestrator: FeedbackValetListener,
    viewData: FeedbackValetState
) {
    val isFeedbackVisible by viewData.isFeedbackVisible.collectAsState()
    val isLoading by viewData.isLoading.collectAsState()

    // Enabled only while the comment field is visible and nothing is loading. Both values are
    // collected here, so the button recomposes when either flow changes.
    volvoPrimaryButton(
        modifier = modifier.testTag("feedback_send_button"),
        text = stringResource(StringResources.serviceBooking_valet_submit),
        enabled = isFeedbackVisible && !isLoading,
        onClick = { orchestrator.onSubmit() }
    )
}

@Composable
private fun ValetFeedbackSubTitle(modifier: Modifier) {
    VolvoText(
        modifier = modifier
            .padding(top = VolvoTheme.spacing.medium, start = VolvoTheme.spacing.large, end = VolvoTheme.spacing.large)
            .testTag("feedback_sub_title"),
        text = stringResource(StringResources.serviceBooking_feedback_recommend_title),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun ValetFeedbackTitle(modifier: Modifier) {
    VolvoSubHeader(modifier = modifier.testTag("feedback_title"), text = stringResource(StringResources.serviceBooking_feedback))
}

@Composable
private fun FeedbackComment(modifier: Modifier, orchestrator: FeedbackValetListener, viewData: FeedbackValetState) {
    val feedbackText by viewData.feedbackText.collectAsState()

    // When this is false, the field leaves composition. The text still lives in
    // viewData.feedbackText, so the field shows its earlier content when it returns.
    if (viewData.isFeedbackVisible.collectAsState().value) {
        volvoLongInputField(
            modifier = modifier.testTag("feedback_comment"),
            text = feedbackText,
            placeholder = stringResource(StringResources.serviceBooking_reason_for_rating),
            aspectRatio = 2.42f,
            keyboardOptions = defaultKeyboardOptions(),
            keyboardActions = defaultKeyboardAction(orchestrator),
            onValueChanged = orchestrator::onTextualFeedbackUpdate
        )
    }
}

@Composable
private fun defaultKeyboardAction(orchestrator: FeedbackValetListener): KeyboardActions {
    val focusManager = LocalFocusManager.current
    // Done clears focus first, which hides the keyboard, and then submits. Done can only be
    // pressed while the comment field is shown, and that is also when the submit button is
    // enabled.
    return KeyboardActions(onDone = {
        focusManager.clearFocus()
        orchestrator.onSubmit()
    }, onNext = {
        focusManager.moveFocus(FocusDirection.Down)
    })
}

private fun defaultKeyboardOptions(): KeyboardOptions {
    // Starts from the default options and changes only these four fields. Sentence capitalisation
    // is on and autocorrect is off. ImeAction.Done makes the keyboard's action key fire the onDone
    // handler above.
    return KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.Sentences,
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
    )
}
