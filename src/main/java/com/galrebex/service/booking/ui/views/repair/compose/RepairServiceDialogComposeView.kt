/*
 * Shows a full-screen Compose dialog where the user writes a repair message for a service booking.
 * RepairServiceScreen pulls the orchestrator and readable view data from the Koin scope and passes
 * them to RepairServiceDialogComposeView, which stacks a close button, title, subtitle, message
 * field and done button in one column. The field reads its text from viewData.contentFlow and
 * sends edits to orchestrator.setContent. The close button calls onBackPressed and the done button
 * calls saveNote. All state lives in the orchestrator and view data, so this file only renders it
 * and forwards events.
 */
package com.galrebex.service.booking.ui.views.repair.compose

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
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import app.weldelix.WeldeLixContract
import app.weldelix.WeldeLixOrchestrator
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.compose.common.CloseOverlayButton
import com.galrebex.service.booking.ui.compose.common.DonePrimaryButton
import com.galrebex.service.booking.ui.compose.common.PaddingGap
import com.galrebex.service.booking.ui.compose.VolvoLongInputField
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import org.koin.core.scope.Scope
import androidx.compose.ui.res.stringResource

/**
 * Resolves the orchestrator and the view data from this Koin scope and shows the repair message dialog.
 */
@Composable
internal fun Scope.RepairServiceScreen() {
    // Both lookups are resolved from this scope on each recomposition.
    val orchestrator = get<WeldeLixOrchestrator>()
    val viewData = get<WeldeLixContract.WeldeLixReadable>()

    RepairServiceDialogComposeView(orchestrator, viewData)
}

@Composable
internal fun RepairServiceDialogComposeView(
    orchestrator: WeldeLixOrchestrator,
    viewData: WeldeLixContract.WeldeLixReadable,
) {
    // The column fills the screen, and its children are centred horizontally unless they set their
    // own alignment.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaddingGap()
        // Aligned to the end, this overrides the column's centred alignment for this button only.
        CloseOverlayButton(
            modifier = Modifier.align(Alignment.End),
            onClick = { orchestrator.onBackPressed() },
        )
        Title()
        Subtitle()
        Description(orchestrator, viewData)
        // The weighted spacer takes all remaining height, so the done button stays at the bottom
        // whatever the message length.
        Spacer(modifier = Modifier.weight(1f))
        DoneButton(modifier = Modifier, orchestrator = orchestrator)
    }
}

@Composable
private fun Title() {
    TitleText(
        text = stringResource(StringResourceIds.serviceBooking_repair_message_title),
    )
}

/**
 * The function is a ColumnScope extension so that it can call align, which only exists inside a
 * column. Padding is set on the start, end and top only.
 */
@Composable
private fun ColumnScope.Subtitle() {
    val spacing = VolvoTheme.spacing.contentPadding
    VolvoText(
        text = stringResource(StringResourceIds.serviceBooking_repair_message_subtitle),
        modifier = Modifier
            .padding(
                start = spacing,
                end = spacing,
                top = spacing,
            )
            .align(Alignment.CenterHorizontally)
            .withTestTagAsResourceId("sub_title"),
    )
}

/**
 * The field takes a limit of 1000 characters, and its placeholder comes from a string resource.
 */
@Composable
private fun Description(
    orchestrator: WeldeLixOrchestrator,
    viewData: WeldeLixContract.WeldeLixReadable,
) {
    // The field shows only what contentFlow emits. Typed text goes to setContent and
    // appears only once the flow emits it back.
    VolvoLongInputField(
        modifier = Modifier
            .withTestTagAsResourceId("repair_message_input_field")
            .padding(
                top = VolvoTheme.spacing.sectionGap,
            ),
        text = viewData.contentFlow.collectAsState().value,
        placeholder = stringResource(StringResourceIds.serviceBooking_type_message),
        maxLength = 1000,
        keyboardOptions = defaultKeyboardOptions(),
        keyboardActions = defaultKeyboardAction(),
        onValueChanged = orchestrator::setContent,
    )
}

@Composable
private fun DoneButton(modifier: Modifier, orchestrator: WeldeLixOrchestrator) {
    // The modifier is passed through unchanged, and a click runs saveNote directly through a
    // function reference.
    DonePrimaryButton(modifier, orchestrator::saveNote)
}

/**
 * The function must be composable because it reads LocalFocusManager. Done clears focus, and Next
 * moves focus to the element below.
 */
@Composable
private fun defaultKeyboardAction(): KeyboardActions {
    val focusManager = LocalFocusManager.current
    return KeyboardActions(
        onDone = { focusManager.clearFocus() },
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
    )
}

/**
 * Capitalisation and autocorrect are both off, and ImeAction.Default leaves the choice of action
 * key to the platform.
 */
private fun defaultKeyboardOptions(): KeyboardOptions {
    return KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.None,
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Default,
    )
}
