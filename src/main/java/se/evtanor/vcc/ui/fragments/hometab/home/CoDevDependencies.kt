/*
 * Registers a Koin module that supplies a CoDevVehicle built from the vehicle selected in
 * VehicleRepository. When no vehicle is selected, it falls back to an empty one.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import codev.CoDevModule
import codev.vehicle.CoDevVehicle
import org.koin.core.scope.Scope
import org.koin.dsl.module
import vehicle.info.VehicleService as Vehicle2
import se.evtanor.vcc.vehicle.repository.VehicleRepository

fun CoDevModule.coDevVehicleModule() = module {
    //CoDev Data Provider
    single<CoDevVehicle> { getCoDevVehicle() }

}

fun Scope.getCoDevVehicle(): CoDevVehicle {
    return selectedVehicle()?.toCoDevData() ?: CoDevVehicle.empty()
}

private fun Vehicle2.toCoDevData(): CoDevVehicle = CoDevVehicle(
    internalVehicleId = details.attributes.internalVehicleId ?: "",
    odometer = details.odometer?.value ?: 0L,
    euroBatteryCapacityKwh = details.energy.batteryCapacityKwh ?: 0.0,
    vccApiAccessToken = details.attributes.accessToken ?: ""
)

private fun Scope.selectedVehicle(): Vehicle2? {
    return get<VehicleRepository>().selectedVehicle
}
