/*
 * Turns the send-to-car status of the selected vehicle into snackbar content. loadFlow follows the
 * selected VIN, switches to that VIN's operation status flow and emits a success or error type
 * only for finished operations. render then draws a status toast for each emitted type.
 */
package com.galrebex.root.tabs.map.sheets.locationdetails.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.datadisplay.status.VolvoStatusToast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.snackbar.ui.FlowContentProvider
import app.session.VinFlowSupplier
import app.state.OperationState
import com.galrebex.torravan.theme.VolvoSpacing
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import se.evtanor.vcc.R.string as AppResources
import snackbartype.GetGuidesForGroupUseCase

class MapLocationDetailsSheetSnackbars(
    private val getSelectedVin: VinFlowSupplier,
    private val getSendToCarInvocationStatusUseCase: (String) -> StateFlow<OperationState>,
) : FlowContentProvider<GetGuidesForGroupUseCase> {

    override suspend fun loadFlow(): Flow<GetGuidesForGroupUseCase> {
        // flatMapLatest drops the previous VIN's status flow whenever the selection changes. A
        // null VIN or null value maps to an empty flow, so nothing is emitted until a VIN is
        // present. The status source is a StateFlow, so switching VINs replays that VIN's current
        // state at once: a VIN whose last send succeeded yields Success straight away.
        val sendToCarStatusFlow = getSelectedVin().flatMapLatest { vin ->
            vin?.value?.let(getSendToCarInvocationStatusUseCase) ?: emptyFlow()
        }
        // In-progress and idle states show no snackbar.
        return sendToCarStatusFlow.mapNotNull { status ->
            when (status) {
                OperationState.SuccessState -> GetGuidesForGroupUseCase.Success
                OperationState.StartedState -> null
                OperationState.ErrorState -> GetGuidesForGroupUseCase.Error
                OperationState.IdleState -> null
            }
        }
    }

    @Composable
    override fun render(type: GetGuidesForGroupUseCase) {
        // Both toasts use the same bottom spacing and differ only in toast state and message
        // string.
        when (type) {
            is GetGuidesForGroupUseCase.Success -> VolvoStatusToast(
                modifier = Modifier.padding(bottom = VolvoSpacing.m),
                statusToastState = StatusToastState.Success,
                message = stringResource(AppResources.mapTabDetailsSheet_sendToCar_success),
            )

            is GetGuidesForGroupUseCase.Error -> VolvoStatusToast(
                modifier = Modifier.padding(bottom = VolvoSpacing.m),
                statusToastState = StatusToastState.Error,
                message = stringResource(AppResources.mapTabDetailsSheet_sendToCar_failure),
            )
        }
    }
}
