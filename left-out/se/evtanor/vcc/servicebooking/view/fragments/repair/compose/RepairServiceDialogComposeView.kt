/*
 * Builds the repair-message dialog as a Compose column: a navigation bar with a close icon, a
 * title, a subtitle, a free-text description field and a Done button at the bottom. The
 * description field reads its text from viewData.description and sends each edit to the
 * orchestrator through onDescriptionUpdate. The field therefore shows new text only after the
 * orchestrator updates that value. Close and Done clicks also go straight to the orchestrator, and
 * none of these composables keeps state of its own.
 */
package se.evtanor.vcc.servicebooking.view.fragments.repair.compose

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
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.common.DonePrimaryButton
import se.evtanor.vcc.servicebooking.view.compose.common.PaddingGap
import se.evtanor.vcc.servicebooking.view.compose.volvoLongInputField
import se.evtanor.vcc.servicebooking.view.fragments.repair.RepairContract
import se.evtanor.vcc.servicebooking.view.fragments.repair.RepairServiceDialogOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.repair.mock.noOpView
import se.evtanor.vcc.servicebooking.view.fragments.repair.mock.sampleViewData

/**
 * Declared on ColumnScope because align(Alignment.Start) exists only inside a Column. Bottom
 * padding is zero, so the description field's own top padding sets the gap below the subtitle.
 */
@Composable
fun ColumnScope.Subtitle() {
    VolvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.theme().spacingMedium(),
                end = VolvoTheme.theme().spacingMedium(),
                top = VolvoTheme.theme().spacingMedium(),
                bottom = 0.dp,
            )
            .align(alignment = Alignment.Start)
            .testTag(tag = "sub_title"),
        text = stringResource(id = StringResources.serviceBooking_repair_message_subtitle),
    )
}

@Composable
fun Title() {
    VolvoSubHeader(
        title = stringResource(id = StringResources.serviceBooking_repair_message_title),
    )
}

@Composable
fun Description(
    orchestrator: RepairServiceDialogOrchestrator,
    viewData: RepairContract.ViewData,
) {
    // collectAsState recomposes Description whenever the description value changes, so the field
    // always shows the latest text from viewData.
    val description by viewData.description.collectAsState()

    volvoLongInputField(
        modifier = Modifier
            .testTag(tag = "repair_message_input_field")
            .padding(top = VolvoTheme.theme().spacingLarge()),
        text = description,
        hint = stringResource(id = StringResources.serviceBooking_type_message),
        maxLength = 1000,
        keyboardOptions = defaultKeyboardOptions(),
        keyboardActions = defaultKeyboardAction(),
        onTextChanged = { message ->
            orchestrator.onDescriptionUpdate(description = message)
        },
    )
}

// Done clears focus, Next moves focus on to the following field.
@Composable
fun defaultKeyboardAction(): KeyboardActions {
    // Reading LocalFocusManager needs a composition, which is why this function is @Composable and
    // defaultKeyboardOptions is not.
    val focusManager = LocalFocusManager.current
    return KeyboardActions(
        onDone = {
            focusManager.clearFocus()
        },
        onNext = {
            focusManager.moveFocus(FocusDirection.Next)
        },
    )
}

/**
 * The positional arguments set sentence capitalisation, turn autocorrect off, and ask for a text
 * keyboard with a Done action. The IME key therefore fires onDone and clears focus, while onNext
 * is not reached from this field.
 */
fun defaultKeyboardOptions(): KeyboardOptions =
    KeyboardOptions.Default.copy(
        KeyboardCapitalization.Sentences,
        false,
        KeyboardType.Text,
        ImeAction.Done,
    )

@Composable
fun DoneButton(
    modifier: Modifier,
    orchestrator: RepairServiceDialogOrchestrator,
) {
    DonePrimaryButton(
        modifier = modifier,
    ) {
        // Only the click is handled here; the caller decides layout through the passed modifier.
        orchestrator.onDoneButtonClicked()
    }
}

@Composable
fun NavigationBar(orchestrator: RepairServiceDialogOrchestrator) {
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.closeIcon {
                // The close icon is the only action button, and it just notifies the orchestrator.
                orchestrator.onCloseButtonClicked()
            },
        ),
    )
}

/**
 * Renders the whole screen with the no-op orchestrator and the sample view data, so interactions
 * do nothing here.
 */
@Composable
fun RepairMessageDialogPreview() {
    RepairServiceDialogComposeView(
        orchestrator = noOpView,
        viewData = sampleViewData,
    )
}

@Composable
fun RepairServiceDialogComposeView(
    orchestrator: RepairServiceDialogOrchestrator,
    viewData: RepairContract.ViewData,
) {
    Column(
        modifier = Modifier
            .background(color = VolvoTheme.colors().background().primary())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The order of the children below is the top-to-bottom order on screen.
        PaddingGap()
        NavigationBar(orchestrator = orchestrator)
        Title()
        Subtitle()
        Description(
            orchestrator = orchestrator,
            viewData = viewData,
        )

        // With weight 1f the spacer takes the height left over by the other children, which pushes
        // the Done button to the bottom of the column.
        Spacer(
            modifier = Modifier.weight(
                weight = 1f,
            ),
        )
        DoneButton(
            modifier = Modifier,
            orchestrator = orchestrator,
        )
    }

}
