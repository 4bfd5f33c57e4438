/*
 * On start, the map orchestrator hands coordinate streams to the presentable. The car status flow
 * goes through updateCoordinates only when car location is enabled and a non-blank vin exists. The
 * device coordinates go through setCoordinates on every start.
 */
package com.galrebex.composablecomponents.map

import app.location.Coordinates as CarCoordinatesStatus
import com.galrebex.car.locator.domain.usecase.GetCarCoordinatesUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class MapOrchestrator(
    private val presentable: MapContract.MapListener,
    private val navigation: MapNavigation,
    val analytics: MapScreen,
    private val vin: String?,
    private val isCarLocationEnabled: Boolean,
    private val getDeviceCoordinatesUseCase: GetCarCoordinatesUseCase,
    private val getCarCoordinatesStatusUseCase: (String) -> Flow<CarCoordinatesStatus?>,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), MapView {

    override fun onStart() {
        // The base start handling runs before either observer is set up.
        super.onStart()
        observeCarLocation()
        observeDeviceLocation()
    }

    fun observeCarLocation() {
        // The car stream is skipped when the flag is off, or when vin is null or blank. For
        // example, a vin of " " triggers no updateCoordinates call.
        if (!isCarLocationEnabled) return
        vin?.takeIf { it.isNotBlank() }?.let { id ->
            presentable.updateCoordinates(getCarCoordinatesStatusUseCase(id))
        }
    }

    fun observeDeviceLocation() {
        // This runs regardless of the car-location flag or the vin.
        presentable.setCoordinates(getDeviceCoordinatesUseCase())
    }
}
