/*
 * Declares a Koin module with two factories, each built from the container's VehicleRepository.
 */
package se.evtanor.vcc.domain.charginglocations

import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository

// Builds a new module on every access.
val chargeLocationsUseCaseModule
    get() = module {
        // Each get builds a new instance, and it fails unless some loaded module provides
        // VehicleRepository.
        factory<FetchTransportOptions> {
            FetchTransportOptions.create(get<VehicleRepository>())
        }
        factory<ChargingSummaryOrchestrable> {
            ChargingSummaryOrchestrable.create(get<VehicleRepository>())
        }
    }
