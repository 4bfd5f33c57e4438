/*
 * Adds a factory for an ActionProvider that reads the selected vehicle each time it is invoked.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import app.ui.action.ActionProvider
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun ActionProvider.Companion.createLicensePlateProvider(vehicleRepository: VehicleRepository2) =
    ActionProvider {
        // Reads attributes.countryCode, which is null when no vehicle, summary or attributes
        // exist.
        val licensePlate =
            vehicleRepository.getSelectedVehicle()?.vehicleSummary?.attributes?.countryCode

        licensePlate
    }
