/*
 * Builds the vehicle detail interactor through VehicleDetailInteractorFactory.create, using
 * bindings resolved from the Koin scope. The ParametersHolder is unused.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import geocoding.AddressGeocoder
import location.gps.LocationProvider as DeviceLocationManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.ui.fragments.hometab.detail.VehicleDetailInteractorFactory
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import org.koin.core.parameter.ParametersHolder

internal val BaseActivityRepositoryDefinition10 = { scope: Scope, _: ParametersHolder ->
    val session = scope.get<Session>()
    val androidContext = scope.androidContext()
    val vehicleRepository = scope.get<VehicleRepository>()
    VehicleDetailInteractorFactory.create(
        session,
        androidContext,
        scope.get<DeviceLocationManager>(),
        vehicleRepository,
        scope.get<AddressGeocoder>()
    )
}
