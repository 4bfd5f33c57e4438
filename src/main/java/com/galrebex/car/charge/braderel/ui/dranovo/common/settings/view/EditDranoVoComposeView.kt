/*
 * Lays out the timer editor as a scrolling body above a fixed save and cancel row, with the delete
 * confirmation drawn over it while its state flag is set. Each state flow is collected into
 * Compose state, so any emission recomposes the view with the new value; apart from the scroll
 * position it keeps no state of its own. Both time pickers share one private section composable,
 * which pairs a header with a picker and passes hour and minute to the given orchestrator
 * callback.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.common.settings.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dranovo.TimeState
import app.pickers2.VolvoTimePicker
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import app.ui.listheader.VolvoListHeader
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsContract.DranoVoSettingsState
import com.galrebex.car.charge.braderel.ui.dranovo.common.settings.DranoVoSettingsView
import com.galrebex.torravan.inputs.buttons.ButtonType
import dialog.VolvoDialog
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoSideBySideButton
import torravan.buttons.VolvoTextDestructiveButton

/**
 * The charge timer editor: start and stop time pickers, the disclaimer, delete with its
 * confirmation dialog, and save and cancel. Every change goes to the orchestrator, which hands it
 * on to the view data mapper; the pickers show what the state flows emit next.
 */
@Composable
fun editDranoVoComposeView(
    orchestrator: DranoVoSettingsView,
    viewState: DranoVoSettingsState,
) {
    // Each collectAsState starts from the flow's current value, and every later emission triggers
    // recomposition.
    val startTime by viewState.startTime.collectAsState()
    val endTime by viewState.endTime.collectAsState()
    val disclaimerVisible by viewState.disclaimerVisible.collectAsState()
    val saveEnabled by viewState.saveEnabled.collectAsState()
    val dialogVisible by viewState.dialogVisible.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the scrolling body whatever height the button row leaves, so save and
        // cancel stay in view however long the body grows.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            VolvoListHeader(headerText = stringResource(StringResourceIds.charge_schedule_heading))
            // Start and stop sections differ only in header, shown time and orchestrator callback.
            TimeSection(
                header = stringResource(StringResourceIds.charge_schedule_start),
                time = startTime,
                onValueChange = orchestrator::showStartTime,
            )
            TimeSection(
                header = stringResource(StringResourceIds.charge_schedule_stop),
                time = endTime,
                onValueChange = orchestrator::showEndTime,
            )
            // When hidden, the disclaimer takes no space, because it is left out of the layout
            // rather than drawn invisible.
            if (disclaimerVisible) {
                Text(
                    text = stringResource(StringResourceIds.charge_schedule_manual_disclaimer),
                    modifier = Modifier.padding(DlsSpacing.space16),
                )
            }
            // Tapping delete only calls showDeleteDialog; the dialog below appears only while
            // dialogVisible is true. The test tags let UI tests find each button.
            VolvoTextDestructiveButton(
                text = stringResource(StringResourceIds.charge_schedule_delete),
                testTag = "charge_timer_delete_button",
                onClick = orchestrator::showDeleteDialog,
            )
        }
        // Save stores the timer and closes the screen (the orchestrator's showDayPicker); cancel
        // closes it without saving.
        VolvoSideBySideButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_schedule_setting_btn_save),
                type = ButtonType.Primary,
                enabled = saveEnabled,
                testTag = "charge_timer_save_button",
                onClick = orchestrator::showDayPicker,
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_schedule_location_btn_cancel),
                type = ButtonType.Secondary,
                testTag = "charge_timer_cancel_button",
                onClick = orchestrator::showCancelDialog,
            ),
        )
    }

    // The dialog is declared outside the column, so it is not part of the scrolling layout.
    if (dialogVisible) {
        // Confirming deletes the timer and closes the screen (the orchestrator's close); any other
        // way out dismisses the dialog (its showError).
        VolvoDialog(
            title = stringResource(StringResourceIds.charge_schedule_delete),
            message = stringResource(StringResourceIds.charge_schedule_delete_warning),
            actionButtonText = stringResource(StringResourceIds.charge_schedule_setting_warning_btn_delete),
            onAction = orchestrator::close,
            secondaryActionText = stringResource(StringResourceIds.charge_schedule_location_btn_cancel),
            onSecondaryAction = orchestrator::showError,
            onDismiss = orchestrator::showError,
        )
    }
}

/**
 * Pairs a header with a time picker. Hour and minute come from the given TimeState, and each
 * change is passed on unchanged as an hour and minute pair.
 */
@Composable
private fun TimeSection(
    header: String,
    time: TimeState,
    onValueChange: (hour: Int, minute: Int) -> Unit,
) {
    VolvoListHeader(headerText = header)
    VolvoTimePicker(
        modifier = Modifier
            .padding(vertical = DlsSpacing.space16)
            .fillMaxWidth(),
        hour = time.hour,
        minute = time.minute,
        onValueChange = onValueChange,
    )
}
