package com.galrebex.car.charge.braderel.ui.dranovo.global.error

import chargeerror.GlobalChargeTimerError
import vinselection.GetSelectedVinUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearTelviMexErrorsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTelviMexErrorsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ObserveIsTelviMexSupportedUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import logging.logMessage

/**
 * A null selection and a VIN whose support has never been reported as true produce no snackbar
 * state at all.
 */
public class TelviMexSnackbarStateProducerImpl(
    private val getSelectedVinUseCase: GetSelectedVinUseCase,
    private val getTelviMexErrorsUseCase: GetTelviMexErrorsUseCase,
    private val observeIsTelviMexSupportedUseCase: ObserveIsTelviMexSupportedUseCase,
    private val clearTelviMexErrorsUseCase: ClearTelviMexErrorsUseCase,
) : TelviMexSnackbarStateProducer {

    /**
     * Produces a [Flow] of [TelviMexSnackbarState] updates based on
     * [GlobalChargeTimerError] emitted by the [getTelviMexErrorsUseCase].
     */
    public override suspend fun produce(): Flow<TelviMexSnackbarState> =
        getSelectedVins()
            .flatMapLatest { vin ->
                flowOf(vin)
                    .filterVinsSupportingTelviMex()
                    .switchToTelviMexErrorFlow()
            }
            .mapToSnackbarStateFlow()

    /**
     * Returns a [Flow] containing the currently selected [Vin] from the user's perspective.
     */
    private fun getSelectedVins(): Flow<Vin> =
        getSelectedVinUseCase()
            .filterNotNull()

    /**
     * Filters the supplied [Vin] flow and ensures only VINs that currently support global
     * charge timer is passed along.
     */
    private fun Flow<Vin>.filterVinsSupportingTelviMex(): Flow<Vin> =
        this.flatMapLatest { vin ->
            logMessage(
                "filterVinsSupportingTelviMex: Received VIN: $vin",
                Categories.Charge.TelviMex,
            )
            // A false value emits nothing here; the error flow checks support itself and stops.
            // Each repeated true re-emits the VIN, which downstream clears the errors and
            // restarts observation again.
            observeIsSupported(vin)
                .filter { supported -> supported } // Filter to only emit supported VINs
                .map { vin } // Emit the vin if it's supported
        }

    /**
     * Switches to the [Flow] emitting [GlobalChargeTimerError] updates for the given [Vin].
     */
    private fun Flow<Vin>.switchToTelviMexErrorFlow(): Flow<GlobalChargeTimerError> =
        flatMapLatest { vin ->
            // Ensure initial state clearing and switch to observing error flow
            clearErrors(vin)
            // Errors are cleared before the new error flow is returned, so errors left from an
            // earlier VIN, or from before this subscription, are not shown for this VIN.
            // flatMapLatest cancels the previous VIN's error flow here.
            observeIsSupported(vin).flatMapLatest { supported ->
                if (supported) observeErrors(vin) else emptyFlow()
            }
        }

    /**
     * Clears [GlobalChargeTimerError] emissions for the given [Vin]
     */
    private fun clearErrors(vin: Vin) {
        clearTelviMexErrorsUseCase(vin)
    }

    /**
     * Returns a [Flow] emitting [GlobalChargeTimerError] updates for the given [Vin].
     */
    private fun observeErrors(vin: Vin): Flow<GlobalChargeTimerError> =
        logMessage(
            "getTelviMexErrors: Observing errors for VIN: $vin",
            Categories.Charge.TelviMex,
        ).run {
            // The log fires once per VIN switch, when the flow is built rather than when it is
            // collected. The value returned by logMessage is not used.
            getTelviMexErrorsUseCase(vin)
        }

    /**
     * Returns a [Flow] emitting [Boolean] updates for the given [Vin] indicating whether
     * global charge timer is supported or not.
     */
    private fun observeIsSupported(vin: Vin): Flow<Boolean> =
        observeIsTelviMexSupportedUseCase(vin)

    /**
     * Maps the [GlobalChargeTimerError] emissions to [TelviMexSnackbarState].
     */
    private fun Flow<GlobalChargeTimerError>.mapToSnackbarStateFlow(): Flow<TelviMexSnackbarState> = map { it.toSnackbarState() }

    /**
     * Converts [GlobalChargeTimerError] to a [TelviMexSnackbarState].
     */
    private fun GlobalChargeTimerError.toSnackbarState(): TelviMexSnackbarState = TelviMexSnackbarState(this)
}
