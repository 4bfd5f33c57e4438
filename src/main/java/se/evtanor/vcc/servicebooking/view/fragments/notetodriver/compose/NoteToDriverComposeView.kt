/*
 * Builds the screen where the user writes a note, using an orchestrator for all actions and view
 * data for the current text. A top navigation bar and a bottom primary button both call
 * onMessageToDealerDone. Between them, a long input field shows the value collected from
 * viewData.name and passes each edit to onMessageToDealerUpdated. The field's text therefore comes
 * from that collected state and not from local state here. A preview entry renders the same screen
 * with mock orchestrator and view data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.notetodriver.compose

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.torravan.utils.SpannableTextData as SpannedTextSegment
import com.galrebex.volvoappui.text.VolvoSpannedText
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import resources.StringResources

import com.galrebex.service.booking.ui.compose.VolvoLongInputField as volvoLongInputField
import se.evtanor.vcc.servicebooking.view.compose.common.PaddingGap
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverContract.NoteToDriverViewData
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.NoteToDriverOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.mock.mockOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.notetodriver.mock.mockViewData

@Composable
private fun NavigationBar(orchestrator: NoteToDriverOrchestrator) {
    // Holds a single text action whose click runs the same done handler as NextButton, so either
    // control ends the step the same way.
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.TextButton(
                text = stringResource(StringResources.serviceBooking_done_booking),
                testTag = "done_navigation_button",
                description = "done",
            ) {
                orchestrator.onMessageToDealerDone()
            }
        )
    )
}

@Composable
private fun NextButton(orchestrator: NoteToDriverOrchestrator) {
    volvoPrimaryButton(
        modifier = Modifier.testTag("done_button_tag"),
        text = stringResource(
            StringResources.serviceBooking_done_booking
        ),
        enabled = true,
        onClick = {
            orchestrator.onMessageToDealerDone()
        }
    )
}

@Composable
internal fun NoteToDriverComposePreview() {
    // Renders the real screen with mock objects so it can be shown without a live orchestrator or
    // backing data.
    NoteToDriverComposeView(mockOrchestrator, mockViewData)
}

@Composable
internal fun NoteToDriverComposeView(
    orchestrator: NoteToDriverOrchestrator,
    viewData: NoteToDriverViewData
) {
    // Fills the screen with the theme's primary background and stacks the children top to bottom,
    // aligned to the start edge.
    Column(
        modifier = Modifier
            .background(VolvoTheme.colors.background.primary)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PaddingGap()
        NavigationBar(orchestrator = orchestrator)
        Title()
        TextField(orchestrator = orchestrator, viewData = viewData)
        // A weight of 1f gives this spacer all the height the other children leave, which pins
        // NextButton to the bottom. The weight modifier is only reachable inside the Column's
        // scope.
        Spacer(modifier = Modifier.weight(weight = 1f))
        NextButton(orchestrator)
    }
}

@Composable
private fun TextField(orchestrator: NoteToDriverOrchestrator, viewData: NoteToDriverViewData) {
    val focusManager = LocalFocusManager.current
    // Subscribes to viewData.name so that each new emitted value recomposes this field with the
    // updated text.
    val textState = viewData.name.collectAsState()
    // Edits go straight to the orchestrator's update handler. The Done IME action is paired with
    // an onDone that clears focus from the field.
    volvoLongInputField(
        modifier = Modifier
            .testTag("repair_message_input_field")
            .padding(top = VolvoTheme.spacing.medium),
        text = textState.value,
        placeholder = stringResource(StringResources.serviceBooking_note_to_the_driver_hint),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        onValueChanged = orchestrator::onMessageToDealerUpdated
    )
}

@Composable
private fun ColumnScope.Title() {
    // Title is a ColumnScope extension so it can use align on the Column's horizontal axis.
    val optional = stringResource(StringResources.serviceBooking_optional)
    // The "optional" part is removed from the title and shown as its own span with a different style.
    val title = stringResource(StringResources.serviceBooking_note_to_the_driver)
        .replace(optional, "")
        .trim()
    // For example, if the full title string is "Note to the driver (optional)" and optional is
    // "(optional)", replace leaves "Note to the driver " and trim gives "Note to the driver". That
    // text becomes the medium-weight primary-colour span, and "(optional)" follows in default
    // weight at the same heading size. If the optional string does not occur in the title, replace
    // changes nothing and the optional text is shown a second time.
    VolvoSpannedText(
        listOf(
            SpannedTextSegment(
                text = title,
                style = SpanStyle(
                    color = VolvoTheme.colors.text.primary,
                    fontSize = VolvoTheme.typography.heading.fontSize,
                    fontWeight = FontWeight.Medium
                )
            ),
            SpannedTextSegment(
                text = optional,
                style = SpanStyle(
                    fontSize = VolvoTheme.typography.heading.fontSize
                )
            )
        ),
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.large)
            .align(Alignment.Start),
        textAlign = TextAlign.Center
    )
}
