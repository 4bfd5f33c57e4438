/*
 * Turns the selected car's data-sharing activation status into snackbar types and draws each type
 * as a status toast. producer follows the selected VIN and switches to that VIN's
 * activation-status flow. It maps Activated to Success, Failed to GetQuoteSectionUseCaseScope, and
 * any other status to Unknown. Snackbar renders the toast for a given type. The error toast's
 * retry action calls requestActivation, which reads the current VIN and launches an activation
 * request in the injected scope.
 */
package com.galrebex.car.datasharing.ui.limitedFunctionality.enablable.details

import activation.Activated
import activation.Failed
import errors.ErrorHelper
import resources.R
import snackbar.SnackbarSource
import androidx.compose.ui.res.stringResource
import theme.AppSpacing
import vehicle.GetSelectedVinUseCase

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.icup.pairing.pairing.usecase.GetActivationStatusUseCase
import com.galrebex.icup.pairing.pairing.usecase.RequestDataSharingActivationUseCase
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.datadisplay.status.VolvoStatusToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * The injected coroutineScope runs only the retry request, so that request lives no longer than
 * the scope does.
 */
class LimitedFunctionalityEnablableDetailsSnackbars(
    private val getSelectedVin: GetSelectedVinUseCase,
    private val pririNoGetActivationStatusUseCase: GetActivationStatusUseCase,
    private val pririNoRequestDataSharingActivationUseCase: RequestDataSharingActivationUseCase,
    private val coroutineScope: CoroutineScope
) : SnackbarSource<Analytics> {

    // Follows the activation status of the currently selected car and maps it to the snackbar to show.
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun producer(): Flow<Analytics> = getSelectedVin()
        .flatMapLatest { vin ->
            if (vin != null) {
                // flatMapLatest stops collecting the previous VIN's status when a new VIN arrives,
                // so only the current car's status reaches the map.
                pririNoGetActivationStatusUseCase(vin.value)
            } else {
                // While no car is selected nothing is emitted, so no snackbar appears until a VIN
                // is set.
                emptyFlow()
            }
        }
        .map { activationStatus ->
            when (activationStatus) {
                is Activated -> Analytics.Success
                is Failed -> Analytics.GetQuoteSectionUseCaseScope
                else -> Analytics.Unknown
            }
        }

    @Composable
    override fun Snackbar(type: Analytics) {
        // Success and error share the same bottom padding. Unknown draws nothing.
        when (type) {
            is Analytics.Success ->
                VolvoStatusToast(
                    message = stringResource(R.string.carStatus_dataSharingOff_turnOnSnackbarFeedback_success),
                    modifier = Modifier.padding(bottom = AppSpacing.Default.spacing.bottomPadding),
                    statusToastState = StatusToastState.Success
                )
            is Analytics.GetQuoteSectionUseCaseScope ->
                VolvoStatusToast(
                    message = stringResource(R.string.carStatus_dataSharingOff_turnOnSnackbarFeedback_error),
                    modifier = Modifier.padding(bottom = AppSpacing.Default.spacing.bottomPadding),
                    statusToastState = StatusToastState.Error,
                    actionText = stringResource(R.string.carStatus_dataSharingOff_turnOnSnackbarFeedback_error_retry),
                    onActionClick = ::requestActivation
                )
            is Analytics.Unknown -> ErrorHelper.noOp()
        }
    }

    /**
     * The VIN is read at click time, not when the toast was produced, so a car changed in between
     * gets the request.
     */
    private fun requestActivation() {
        getSelectedVin().value.let {
            // With no selected car the retry click does nothing.
            if (it != null) {
                // launch lets the click handler return without waiting, and nothing here observes
                // the request's outcome.
                coroutineScope.launch { pririNoRequestDataSharingActivationUseCase(it.value) }
            }
        }
    }
}
