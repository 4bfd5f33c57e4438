/*
 * Turns charge limit errors for the selected vehicle into snackbar states. Null VINs are dropped,
 * and each VIN passes on only while its charge limit support flow reports true. Each passing VIN
 * first has its errors cleared, then its error flow is observed, and every error becomes the same
 * default state. Both stages use flatMapLatest, so a newer VIN cancels the flows of the previous
 * one.
 */
package com.galrebex.car.charge.braderel.ui.chargelimit.error

import chargelimit.ChargeLimitError
import selectedvin.GetSelectedVinUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearChargeLimitErrorsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitErrorsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ObserveIsChargeLimitSupportedUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import logging.Logger

/**
 * A class responsible for observing charge limit errors and creating a [SnackbarState]
 * based on those.
 */
class ChargeLimitSnackbarStateProducerImpl(
    private val getSelectedVinUseCase: GetSelectedVinUseCase,
    private val getChargeLimitErrorsUseCase: GetChargeLimitErrorsUseCase,
    private val observeIsChargeLimitSupportedUseCase: ObserveIsChargeLimitSupportedUseCase,
    private val clearChargeLimitErrorsUseCase: ClearChargeLimitErrorsUseCase,
) : ChargeLimitSnackbarStateProducer {

    /**
     * This is a getter, so each access calls the use case again. Nulls are filtered out so later
     * stages always get a VIN.
     */
    private val selectedVinFlow: Flow<Vin> get() = getSelectedVinUseCase().filterNotNull()

    override suspend fun getSnackbarStateFlow(): Flow<SnackbarState> =
        selectedVinFlow.filterVinsSupportingChargeLimit()
            .switchChargeLimitErrorFlow()
            .mapToSnackbarStateFlow()

    /**
     * The error's content is ignored, so every error, of any kind, gives an equal state.
     */
    private fun Flow<ChargeLimitError>.mapToSnackbarStateFlow(): Flow<SnackbarState> =
        map { defaultSnackbarState }

    private fun Vin.clearErrors() = clearChargeLimitErrorsUseCase.clear(this)
    private fun Flow<Vin>.filterVinsSupportingChargeLimit(): Flow<Vin> =
        flatMapLatest { vin ->
            Logger.e("filterVinsSupportingChargeLimit: Received VIN: $vin", Categories.Charge.chargeLimit)
            // A false value emits nothing. Each later true emits the VIN again, and that reruns
            // the clear-then-observe step below.
            vin.isChargeLimitSupported()
                .filter { it }
                .map { vin }
        }

    private fun Vin.isChargeLimitSupported(): Flow<Boolean> =
        observeIsChargeLimitSupportedUseCase.observe(this)

    private fun Vin.getChargeLimitErrors(): Flow<ChargeLimitError> =
        getChargeLimitErrorsUseCase.getErrors(this)

    private fun Flow<Vin>.switchChargeLimitErrorFlow(): Flow<ChargeLimitError> =
        flatMapLatest { vin ->
            vin.clearErrors()
            // Clearing runs before this error flow is returned and collected, and it repeats for
            // every VIN emission.
            vin.getChargeLimitErrors()
        }

    companion object {
        /**
         * The [SnackbarState] emitted for every charge limit error, which is [SnackbarState.Default].
         */
        private val defaultSnackbarState: SnackbarState = SnackbarState.Default
    }
}
