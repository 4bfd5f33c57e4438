/*
 * Turns the honk-and-flash result for the currently selected vehicle into snackbar types and draws
 * a status toast for each one. producer follows the selected VIN and switches to that VIN's
 * central invocation status flow. It then maps each status to a HonkAndFlashSnackbarType. Snackbar
 * takes each emitted type and routes it through SnackbarView, which shows the matching message as
 * an error or success toast.
 */
package com.galrebex.car.honkandflash.snackbar

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import appresources.AppStrings
import com.galrebex.car.honkandflash.HonkAndFlashFailure
import com.galrebex.car.honkandflash.HonkAndFlashInvocationStatus
import com.galrebex.car.honkandflash.HonkAndFlashSuccess
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.datadisplay.status.VolvoStatusToast
import errorhandling.ErrorHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import resources.StringResources
import selectedvin.GetSelectedVinUseCase
import snackbar.SnackbarSource
import snackbartype.HonkAndFlashSnackbarType
import theme.AppTheme

class HonkAndFlashSnackbars(
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getCentralHonkAndFlashInvocationStatus: (String) -> StateFlow<HonkAndFlashInvocationStatus>,
) : SnackbarSource<HonkAndFlashSnackbarType> {
    /**
     * flatMapLatest stops collecting the old VIN's status as soon as a new VIN arrives, so a late
     * result from a previous vehicle is not shown. A null VIN switches to emptyFlow, so nothing is
     * emitted until a vehicle is selected. Because the source is a StateFlow, switching vehicles
     * at once re-emits that vehicle's current status.
     */
    override suspend fun producer(): Flow<HonkAndFlashSnackbarType?> =
        getSelectedVin().flatMapLatest { vin -> vin?.let { getCentralHonkAndFlashInvocationStatus(it.value) } ?: emptyFlow() }.map {
            // The three failure subtypes map to the "CouldNot" types, and the three success
            // subtypes map to the matching past-tense types.
            when (it) {
                is HonkAndFlashFailure.FailureHonk -> HonkAndFlashSnackbarType.CouldNotHonk
                is HonkAndFlashFailure.FailureFlash -> HonkAndFlashSnackbarType.CouldNotFlash
                is HonkAndFlashFailure.FailureWithError -> HonkAndFlashSnackbarType.CouldNotHonkAndFlash
                is HonkAndFlashSuccess.SuccessHonked -> HonkAndFlashSnackbarType.Honked
                is HonkAndFlashSuccess.SuccessFlashed -> HonkAndFlashSnackbarType.Flashed
                is HonkAndFlashSuccess.SuccessHonkedAndFlashed -> HonkAndFlashSnackbarType.HonkedAndFlashed
                // Every other status gets no snackbar of its own
                else -> HonkAndFlashSnackbarType.Idle
            }
        }

    @Composable
    override fun Snackbar(type: HonkAndFlashSnackbarType) {
        // The three failure types use StatusToastState.Error and the three success types use
        // Success. Idle calls no SnackbarView, so no toast is drawn for it.
        when (type) {
            is HonkAndFlashSnackbarType.CouldNotHonk -> {
                SnackbarView(AppStrings.mapTab_couldNotHonk, StatusToastState.Error)
            }
            is HonkAndFlashSnackbarType.CouldNotFlash -> {
                SnackbarView(AppStrings.mapTab_couldNotFlashLights, StatusToastState.Error)
            }
            is HonkAndFlashSnackbarType.CouldNotHonkAndFlash -> {
                SnackbarView(AppStrings.mapTab_couldNotHonkAndFlashLights, StatusToastState.Error)
            }
            is HonkAndFlashSnackbarType.Honked -> {
                SnackbarView(AppStrings.mapTab_honked, StatusToastState.Success)
            }
            is HonkAndFlashSnackbarType.Flashed -> {
                SnackbarView(AppStrings.mapTab_flashedLights, StatusToastState.Success)
            }
            is HonkAndFlashSnackbarType.HonkedAndFlashed -> {
                SnackbarView(AppStrings.mapTab_honkedAndFlashedLights, StatusToastState.Success)
            }
            is HonkAndFlashSnackbarType.Idle -> ErrorHelper.noOp()
        }
    }

    @Composable
    fun SnackbarView(@StringRes messageResId: Int, state: StatusToastState) {
        VolvoStatusToast(
            modifier = Modifier.padding(bottom = AppTheme.dimensions.bottomPadding),
            message = StringResources.stringResource(messageResId),
            statusToastState = state,
        )
    }
}
