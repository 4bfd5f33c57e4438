/*
 * Keeps the recharge offer status in step with the selected vehicle. Changes to the selected
 * vehicle drive a second flow of that vehicle's feature changes, and each feature emission calls
 * the status update use case. The inner collection is held in a captured job. A new selection
 * cancels the old job before anything else happens, and only a TSP vehicle starts a new one.
 */
package se.evtanor.vcc.domain.recharge

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.evtanor.vcc.domain.vehicle.GetOnSelectedVehicleChangedObservable
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import se.evtanor.vcc.vehicle.entities.VehicleType
import tt.GetVehicleFeaturesChangedObservableUseCase

class ConfigureRechargeOfferUseCaseImpl(
    private val getOnSelectedVehicleChangedObservableUseCase: GetOnSelectedVehicleChangedObservable,
    private val getVehicleFeaturesChangedObservableUseCase: GetVehicleFeaturesChangedObservableUseCase,
    private val updateRechargeOfferStatusUseCase: UpdateRechargeOfferStatusUseCase
) : ConfigureRechargeOfferUseCase {
    // Launches the observers in the caller's context and returns without waiting for them.
    override suspend operator fun invoke(): Result<Unit> {
        // Only launching the outer collection runs inside runCatching, so errors thrown later
        // inside the launched flows never reach this Result.
        return kotlin.runCatching {
            var featuresJob: Job? = null
            getOnSelectedVehicleChangedObservableUseCase()
                .onEach { selectedVehicle ->
                    featuresJob?.cancel()
                    // A null selection or a non-TSP vehicle cancels the old job and starts
                    // nothing, so no updates run until a TSP vehicle is selected again.
                    if (selectedVehicle?.vehicleType == VehicleType.TSP) {
                        featuresJob = getVehicleFeaturesChangedObservableUseCase
                            .invoke(selectedVehicle)
                            .onEach { vehicleFeatures ->
                                updateRechargeOfferStatusUseCase(
                                    selectedVehicle = (selectedVehicle as? TspVehicleRepositoryImpl)?.vehicle,
                                    vehicleFeatures = vehicleFeatures,
                                    invokedScreen = "home_tab_view"
                                )
                            }
                            .launchIn(CoroutineScope(coroutineContext))
                    }
                }
                .launchIn(CoroutineScope(coroutineContext))
        }
    }
}
