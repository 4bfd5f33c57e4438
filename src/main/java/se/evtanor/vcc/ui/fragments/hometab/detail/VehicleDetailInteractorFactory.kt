/*
 * Builds the vehicle detail interactor by handing the session, context, device location provider,
 * vehicle repository and address geocoder to VehicleDetailRepositoryImpl, so callers depend only
 * on the VehicleDetailInteractor interface.
 */
package se.evtanor.vcc.ui.fragments.hometab.detail

import android.content.Context
import geocoding.AddressGeocoder
import location.gps.LocationProvider as DeviceLocationManager
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.vehicle.repository.VehicleRepository

object VehicleDetailInteractorFactory {
    fun create(
        session: Session,
        context: Context,
        locationManager: DeviceLocationManager,
        vehicleRepository: VehicleRepository,
        addressGeocoder: AddressGeocoder,
    ): VehicleDetailInteractor = VehicleDetailRepositoryImpl(session, context, locationManager, vehicleRepository, addressGeocoder)
}
