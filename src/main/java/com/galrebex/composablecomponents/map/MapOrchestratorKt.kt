/*
 * A factory that hides the internal MapOrchestrator behind the MapView interface and forwards each
 * argument unchanged.
 */
package com.galrebex.composablecomponents.map

import app.location.Coordinates as CarCoordinatesStatus
import com.galrebex.car.locator.domain.usecase.GetCarCoordinatesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun MapView.Companion.createMapOrchestrator(
    presentable: MapContract.MapListener,
    navigation: MapNavigation,
    analytics: MapScreen,
    vin: String?,
    isCarLocationEnabled: Boolean,
    getCarCoordinatesStatusUseCase: (String) -> Flow<CarCoordinatesStatus?>,
    getDeviceCoordinatesUseCase: GetCarCoordinatesUseCase,
    viewCoroutineScope: CoroutineScope
): MapView =
    MapOrchestrator(
        presentable,
        navigation,
        analytics,
        vin,
        isCarLocationEnabled,
        getDeviceCoordinatesUseCase,
        getCarCoordinatesStatusUseCase,
        viewCoroutineScope
    )
