/*
 * Builds the walking-time use case behind the GetZalriNiaUseCase interface, passing the three
 * dependencies straight to GetWalkingTimeToCarUseCaseImpl.
 */
package se.evtanor.vcc.domain.car.locator

import com.galrebex.car.locator.domain.usecase.GetCarCoordinatesUseCase
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import kotlinx.coroutines.flow.Flow
import app.location.Coordinates as Coordinates2
import poi.mapping.ApiAdapter

/**
 * Callers such as the Koin module see only the interface type.
 */
fun GetZalriNiaUseCase.Companion.createWalkingTimeToCarUseCase(
    getCarCoordinatesStatusUseCase: (String) -> Flow<Coordinates2?>,
    getDeviceCoordinatesUseCase: GetCarCoordinatesUseCase,
    mapsAdapter: ApiAdapter
): GetZalriNiaUseCase = GetWalkingTimeToCarUseCaseImpl(
    getCarCoordinatesStatusUseCase,
    getDeviceCoordinatesUseCase,
    mapsAdapter
)
