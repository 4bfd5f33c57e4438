/*
 * Builds the message-to-dealer dialog in Jetpack Compose as one column: a close bar, a title, a
 * centred subtitle, a long text input and a Done button. The screen keeps no state of its own. The
 * description text is read from the flow in viewData, and every edit, close tap and Done tap is
 * forwarded to the MessageToDealerCallbacks object. The private composables each draw one piece
 * and are called by the top-level function in top-to-bottom order.
 */
package se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.compose

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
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
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import se.evtanor.vcc.servicebooking.view.compose.VolvoLongInputField
import se.evtanor.vcc.servicebooking.view.compose.common.DonePrimaryButton
import se.evtanor.vcc.servicebooking.view.compose.common.PaddingGap
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.MessageToDealerCallbacks
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.MessageToDealerContract.MessageToDealerViewData
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.mock.getMockViewData
import se.evtanor.vcc.servicebooking.view.fragments.messagetodealer.mock.getNoOpCallbacks
import resources.StringResources

/**
 * Callers supply both the callbacks and the view data, so the same function renders the live
 * dialog and the preview.
 */
@Composable
fun MessageToDealerDialogComposeView(
    orchestrator: MessageToDealerCallbacks,
    viewData: MessageToDealerViewData
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        PaddingGap()
        NavigationBar(orchestrator)

        Title()

        Subtitle()

        Description(orchestrator, viewData)

        // Inside the Column, the weight takes whatever height is left after the pieces above,
        // pushing the Done button to the bottom of the available space.
        Spacer(modifier = Modifier.weight(1f))
        DoneButton(
            modifier = Modifier,
            orchestrator
        )
    }
}

/**
 * Taps and typing do nothing here because of the no-op callbacks, and the shown text comes from
 * the mock view data.
 */
@DevicePreviews
@ThemePreviews
@Composable
fun MessageToDealerDialogPreview() {
    MessageToDealerDialogComposeView(
        orchestrator = getNoOpCallbacks(),
        viewData = getMockViewData()
    )
}

@Composable
private fun Description(
    orchestrator: MessageToDealerCallbacks,
    viewData: MessageToDealerViewData
) {
    // The shown text is always the latest value of descriptionFlow, not local state. A keystroke
    // reaches onDescriptionUpdate and appears only once the flow emits the new text, which then
    // triggers recomposition.
    VolvoLongInputField(
        modifier = Modifier
            .testTag("messagetoretailer_input_field")
            .padding(top = VolvoTheme.spacing.medium),
        value = viewData.descriptionFlow.collectAsState().value,
        placeholder = stringResource(id = StringResources.serviceBooking_type_message),
        maxLength = 1000,
        keyboardOptions = descriptionKeyboardOptions(),
        keyboardActions = defaultKeyboardAction(),
        onValueChange = { text ->
            orchestrator.onDescriptionUpdate(text)
        }
    )
}

@Composable
private fun DoneButton(
    modifier: Modifier,
    orchestrator: MessageToDealerCallbacks
) {
    DonePrimaryButton(
        modifier = modifier,
        onClick = { orchestrator.onDoneButtonClicked() }
    )
}

/**
 * Declared on ColumnScope so that align is available, which means it can only be called from
 * inside a Column.
 */
@Composable
private fun ColumnScope.Subtitle() {
    VolvoText(
        text = stringResource(id = StringResources.serviceBooking_message_notes),
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.medium
            )
            .align(
                Alignment.CenterHorizontally
            )
            .testTag("sub_title"),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun Title() {
    VolvoSubHeader(
        text = stringResource(id = StringResources.serviceBooking_message_to_retailer)
    )
}

@Composable
private fun NavigationBar(orchestrator: MessageToDealerCallbacks) {
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.closeIcon {
                // Closing is left entirely to the callbacks; this bar only reports the tap.
                orchestrator.onCloseButtonClicked()
            }
        )
    )
}

// "Done" clears focus, "Next" moves focus on to the next element.
@Composable
private fun defaultKeyboardAction(): KeyboardActions {
    // The focus manager must be read here, during composition, because the key-action lambdas run
    // later and use this captured instance.
    val focusManager = LocalFocusManager.current
    return KeyboardActions(
        onDone = {
            focusManager.clearFocus()
        },
        onNext = {
            focusManager.moveFocus(FocusDirection.Next)
        }
    )
}

/**
 * ImeAction.Next makes the keyboard show a Next key, which fires onNext in defaultKeyboardAction
 * and moves focus onward. Sentence capitalisation is on and autocorrect is off for the free-text
 * message.
 */
private fun descriptionKeyboardOptions() = KeyboardOptions.Default.copy(
    capitalization = KeyboardCapitalization.Sentences,
    autoCorrect = false,
    keyboardType = KeyboardType.Text,
    imeAction = ImeAction.Next
)
