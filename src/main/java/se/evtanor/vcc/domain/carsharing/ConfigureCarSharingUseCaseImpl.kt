/*
 * Watches the selected-vehicle stream and asks the car-sharing manager to refresh vehicle images,
 * with false, for each selected vehicle that has a VIN. Invoke only starts the collection and
 * returns; the collection runs on in the caller's coroutine context.
 */
package se.evtanor.vcc.domain.carsharing

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable

class ConfigureCarSharingUseCaseImpl(
    private val getOnSelectedVehicleChangedObservable: GetOnSelectedVehicleChangedObservable,
    private val carSharingManager: CarSharingManager
) : ConfigureCarSharingUseCase {
    override suspend operator fun invoke(): Result<Unit> {
        // Only failures while subscribing and launching end up in this Result; errors thrown later
        // inside the launched collection are not caught here.
        return runCatching {
            manageVehicleChangeCase()
        }
    }

    // Refreshes car sharing each time the selected vehicle changes to one with a VIN.
    private suspend fun manageVehicleChangeCase() {
        // The scope wraps the caller's context, so the collector becomes a child of the caller's
        // Job and is cancelled along with it.
        getOnSelectedVehicleChangedObservable()
            .onEach { vehicle ->
                vehicle?.let {
                    vehicle.vin?.let{
                        carSharingManager.refreshVehicleImages(false)
                    }
                }
            }
            .launchIn(
                scope = CoroutineScope(coroutineContext)
            )
    }
}
