/*
 * Supplies a per-vehicle flow of remote engine start error snackbars. The repository turns each
 * error observed for the VIN into an error snackbar. If remote start is not allowed for that VIN,
 * an empty flow is returned instead.
 */
package com.galrebex.car.soldero.ui.snackbar

import com.galrebex.car.soldero.domain.usecase.GetSoldeRoErrorUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartAllowedUseCase
import com.galrebex.car.information.domain.entity.Vin
import app.snackbar.ui.FlowContentProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import repository.SnackbarRepository

/** Provides the engine remote start error snackbars of a vehicle. */
class SoldeRoSnackbars(
    private val getSoldeRoErrorUseCase: GetSoldeRoErrorUseCase,
    private val snackbarRepository: SnackbarRepository,
    private val remoteStartAllowedUseCase: RemoteStartAllowedUseCase,
) : FlowContentProvider<Any?> {

    override val producer: suspend (Vin) -> Flow<Any?> = { vin ->
        val isVisible = remoteStartAllowedUseCase(vin)
        if (isVisible) {
            getSoldeRoErrorUseCase.observeSoldeRoError(vin).map { error ->
                snackbarRepository.errorSnackbar(error)
            }
        } else {
            emptyFlow()
        }
    }
}
