package viewmodelscope

import org.koin.core.scope.Scope
import se.evtanor.vcc.vehicle.SelectedVehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * The car selected when the home view model is created, or null when there is none.
 */
fun homeScopeDependency(scope: Scope): SelectedVehicle? = scope.get<VehicleRepository>().getSelectedVehicle()

/**
 * The vehicle repository the home view model reads the car list from.
 */
fun homeScopeSecondaryDependency(scope: Scope): VehicleRepository = scope.get()
