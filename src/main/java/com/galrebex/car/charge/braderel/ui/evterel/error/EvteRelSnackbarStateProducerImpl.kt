/*
 * Turns charge-location errors for the selected vehicle into a flow of snackbar states. The
 * selected VIN is deduplicated and then switched to that VIN's support flag. An unsupported VIN
 * becomes null and yields no errors. For a supported VIN, its errors are cleared first, then its
 * error flow is followed and each error is wrapped in a SnackbarState. Both switching stages use
 * flatMapLatest, so a new VIN or a changed support flag cancels the inner flow still running.
 */
package com.galrebex.car.charge.braderel.ui.evterel.error

import evterel.EvteRelError
import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearEvteRelErrorsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetEvteRelErrorsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ObserveChargeLocationsSupportedUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import logging.Logger

class EvteRelSnackbarStateProducerImpl(
    private val getSelectedVinUseCase: GetSelectedVinUseCase,
    private val getEvteRelErrorsUseCase: GetEvteRelErrorsUseCase,
    private val observeIsChargeLocationsSupportedUseCase: ObserveChargeLocationsSupportedUseCase,
    private val clearEvteRelErrorsUseCase: ClearEvteRelErrorsUseCase,
) : EvteRelSnackbarStateProducer {

    /**
     * Only builds the chain. Nothing upstream runs until the flow is collected, and each collector
     * runs its own chain.
     */
    override suspend fun produceSnackbarState(): Flow<SnackbarState> =
        selectedVinFlow()
            .filterVinsSupportingChargeLocations()
            .switchToEvteRelErrorFlow()
            .mapToSnackbarStateFlow()

    private fun clearErrors(vin: Vin) {
        clearEvteRelErrorsUseCase(vin)
    }

    private fun getEvteRelErrors(vin: Vin): Flow<EvteRelError> = getEvteRelErrorsUseCase(vin)

    private fun observeChargeLocationsSupported(vin: Vin): Flow<Boolean> =
        observeIsChargeLocationsSupportedUseCase(vin)

    /**
     * Emissions A, A, B pass on as A, B, so re-selecting the same VIN does not restart the stages
     * below and clear its errors again.
     */
    private fun selectedVinFlow(): Flow<Vin> = getSelectedVinUseCase().distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun Flow<Vin>.filterVinsSupportingChargeLocations(): Flow<Vin?> =
        flatMapLatest { vin ->
            Logger.e(
                "filterVinsSupportingChargeLocations: Received VIN= $vin",
                Categories.Charge.chargeLocations,
            )
            // A false value emits null, so the error stage stops following the previous VIN.
            // Repeated values are dropped, so the error stage is not restarted needlessly.
            observeChargeLocationsSupported(vin).distinctUntilChanged().map { if (it) vin else null }
        }

    // Clears stored errors for the VIN, then follows its charge location error flow
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun Flow<Vin?>.switchToEvteRelErrorFlow(): Flow<EvteRelError> =
        flatMapLatest { vin ->
            if (vin == null) return@flatMapLatest emptyFlow()
            // Runs before the error flow is requested. It runs again whenever the same VIN goes
            // from unsupported back to supported.
            clearErrors(vin)
            getEvteRelErrors(vin)
        }

    private fun Flow<EvteRelError>.mapToSnackbarStateFlow(): Flow<SnackbarState> =
        map {
            it.toSnackbarState()
        }

    /**
     * Maps each error one-to-one, with no filtering or merging of repeated errors.
     */
    private fun EvteRelError.toSnackbarState() = SnackbarState(this)
}
