/*
 * Koin module registering both charging-location use cases as factories, built anew for each
 * injection.
 */
package se.evtanor.vcc.domain.charginglocations

import org.koin.dsl.module

fun chargingLocationsModule() = module {
    factory { AcceptedChargingLocationsUseCase.create(get()) }
    factory { ChargingLocationsUseCase.create(get()) }
}
