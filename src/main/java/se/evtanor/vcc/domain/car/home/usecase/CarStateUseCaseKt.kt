/*
 * Builds a GetCarStateUseCase by wrapping the given per-vin availability-state supplier in
 * GetCarStateUseCaseImpl.
 */
package se.evtanor.vcc.domain.car.home.usecase

import car.availability.UnavailableState
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import kotlinx.coroutines.flow.StateFlow

internal fun GetCarStateUseCase.Companion.createCarStateUseCase(
    getCarAvailabilityStatusUseCase: (String) -> StateFlow<UnavailableState?>,
): GetCarStateUseCase = GetCarStateUseCaseImpl(getCarAvailabilityStatusUseCase)
