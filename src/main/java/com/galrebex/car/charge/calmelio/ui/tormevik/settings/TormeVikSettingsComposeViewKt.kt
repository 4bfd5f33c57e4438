/*
 * Builds the smart charging settings screen in Compose from the presenter and a set of state
 * flows. A ConstraintLayout places a scrolling settings column above a save row. The delete dialog
 * is drawn over both while its flow is true. Each child collects only the flows it shows, and each
 * user action is forwarded to a presenter method without keeping local state. Null flow values
 * fall back to false, empty text or 0.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import se.evtanor.vcc.R

/**
 * The smart charging settings screen: the settings scroll above a sticky save row, and the delete
 * confirmation. Save is enabled while saving is possible and no delete runs.
 */
@Composable
internal fun tormeVikSettingsComposeView(
    orchestrator: TormeVikSettingsPresenter,
    viewData: TormeVikSettingsContract.SettingsFlows,
) {
    // Flags are compared with == true below, so a null value counts as false.
    val canSave by viewData.canSaveFlow.collectAsState()
    val isDeleting by viewData.isSearchingFlow.collectAsState()
    val isSaving by viewData.isSavingFlow.collectAsState()
    val showDeleteScheduleDialog by viewData.hourlyContractFlow.collectAsState()

    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (content, buttonRow) = createRefs()
        // The constraint lambda is remembered, so recomposition reuses the same instance until the
        // buttonRow reference changes.
        val topAnchor = remember(buttonRow) { AnchorConstraintLambda(buttonRow) }
        showScrollView(Modifier.constrainAs(content, topAnchor), orchestrator, viewData)
        // In the enable check, a null isDeleting does not block saving, but a null canSave does.
        showScheduleStickyView(
            Modifier.constrainAs(buttonRow, ParentConstraintLambda),
            orchestrator,
            canSave == true && isDeleting != true,
            isSaving == true,
        )
        // The dialog callbacks are remembered per orchestrator, so deleteScheduleDialog gets the
        // same lambdas on every recomposition.
        val onCancel = remember(orchestrator) { OrchestratorActionOneLambda(orchestrator) }
        val onConfirm = remember(orchestrator) { OrchestratorActionTwoLambda(orchestrator) }
        deleteScheduleDialog(showDeleteScheduleDialog == true, onCancel, onConfirm)
    }
}

@Composable
private fun showScrollView(
    modifier: Modifier,
    orchestrator: TormeVikSettingsPresenter,
    viewData: TormeVikSettingsContract.SettingsFlows,
) {
    val address by viewData.searchTermsFlow.collectAsState()
    val hourlyContract by viewData.isEnabledFlow.collectAsState()
    val minimumCharge by viewData.minimumChargeFlow.collectAsState()
    val departureTime by viewData.messageFlow.collectAsState()
    val locationId by viewData.vinFlow.collectAsState()
    val isDeleting by viewData.isSearchingFlow.collectAsState()

    // verticalScroll comes before padding, so the 16 dp padding sits inside the scrolled content
    // and moves with it.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.charge_SC_setting_heading))
        Text(text = stringResource(R.string.charge_SC_setting_desc))

        Text(text = stringResource(R.string.charge_SC_setting_location_sorter))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { orchestrator.onDepartureTimeClicked() }
        ) {
            Text(text = stringResource(R.string.charge_SC_setting_address))
            Text(text = address.orEmpty())
        }

        Text(text = stringResource(R.string.charge_SC_setting_setting_sorter))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = stringResource(R.string.charge_SC_setting_contract_list))
                Text(text = stringResource(R.string.charge_SC_setting_contract_desc))
            }
            // A null flag shows the switch as off.
            Switch(
                checked = hourlyContract == true,
                onCheckedChange = { orchestrator.setSaveEnabled(it) },
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { orchestrator.clearErrors() }
        ) {
            Text(text = stringResource(R.string.charge_SC_setting_departure_list))
            Text(text = departureTime.orEmpty())
            Text(text = stringResource(R.string.charge_SC_setting_departure_desc))
        }

        // A missing value reads as 0 both in the label, for example "... 0%", and in the slider
        // position.
        Text(text = stringResource(R.string.charge_SC_setting_min_SOC_list) + " ${minimumCharge ?: 0}%")
        // The slider has no steps, so onValueChange can report any float from 0 to 100, for
        // example 42.7. This view does not round it.
        Slider(
            value = (minimumCharge ?: 0).toFloat(),
            onValueChange = { orchestrator.setMinimumCharge(it) },
            valueRange = 0f..100f,
        )
        Text(text = stringResource(R.string.charge_SC_setting_min_SOC_desc))
        Text(text = stringResource(R.string.charge_SC_setting_disclaimer))

        // A stored location (its id) is what delete removes.
        if (!locationId.isNullOrEmpty()) {
            // While a delete runs, loading text replaces the delete button, so the button cannot
            // be pressed again until the flag turns false.
            if (isDeleting == true) {
                Text(text = stringResource(R.string.charge_SC_setting_delete_loading))
            } else {
                TextButton(onClick = { orchestrator.onDeleteConfirmed() }) {
                    TormeVikSettingsComposableSingletons.deleteBtnLambda()
                }
            }
        }
    }
}

@Composable
private fun showScheduleStickyView(
    modifier: Modifier,
    orchestrator: TormeVikSettingsPresenter,
    isSaveEnabled: Boolean,
    isSaving: Boolean,
) {
    Row(
        modifier = modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(
            modifier = Modifier.weight(1f),
            onClick = { orchestrator.onSaveClicked() },
        ) {
            Text(text = stringResource(R.string.charge_SC_setting_cancel_btn))
        }
        // isSaveEnabled already blocks saving during a delete. The extra !isSaving also disables
        // the button while a save is running.
        Button(
            modifier = Modifier.weight(1f),
            enabled = isSaveEnabled && !isSaving,
            onClick = { orchestrator.navigateBack() },
        ) {
            // The small spinner replaces the label for as long as isSaving is true.
            if (isSaving) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp))
            } else {
                Text(text = stringResource(R.string.charge_SC_setting_save_btn))
            }
        }
    }
}

@Composable
private fun deleteScheduleDialog(
    isShown: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Nothing is composed when the dialog is hidden, so it leaves the composition as soon as the
    // flag turns false.
    if (!isShown) return
    // onDismissRequest uses onCancel, so dismissing the dialog without its buttons acts the same
    // as the cancel button.
    AlertDialog(
        onDismissRequest = onCancel,
        text = TormeVikSettingsComposableSingletons.deleteWarningLambda,
        confirmButton = {
            TextButton(onClick = onConfirm, content = TormeVikSettingsComposableSingletons.warningDeleteBtnLambda)
        },
        dismissButton = {
            TextButton(onClick = onCancel, content = TormeVikSettingsComposableSingletons.warningCancelBtnLambda)
        },
    )
}
