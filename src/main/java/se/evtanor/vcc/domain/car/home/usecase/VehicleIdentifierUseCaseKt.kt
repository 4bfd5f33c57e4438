/*
 * Creates a VinProvider that resolves a vin to the vehicle's nickname through the repository,
 * giving null if the lookup fails or any part is absent.
 */
package se.evtanor.vcc.domain.car.home.usecase

import com.galrebex.domain.home.usecase.VinProvider
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

internal fun VinProvider.Companion.createVehicleIdentifierResolver(vehicleRepository: VehicleRepository2) =
    VinProvider { vin ->
        vehicleRepository.getVehicle(vin).getOrNull()?.vehicleSummary?.attributes?.nickname
    }
