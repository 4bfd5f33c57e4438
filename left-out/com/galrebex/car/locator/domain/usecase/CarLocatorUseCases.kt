package com.galrebex.car.locator.domain.usecase

import coordinates.CarCoordinates
import devicecoordinates.DeviceCoordinatesRepository
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

/** Get DeviceCoordinatesRepository. */
fun Scope.getDeviceCoordinatesRepository(): DeviceCoordinatesRepository = get()

/** Get DeviceCoordinatesUseCase. */
fun Scope.getDeviceCoordinatesUseCase(): () -> Flow<CarCoordinates> = getDeviceCoordinatesRepository()::get
