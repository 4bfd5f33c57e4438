/*
 * Registers Koin factories that build the place-name-by-coordinates and last-user-location use
 * cases, each created anew per injection from a resolved dependency.
 */
package se.evtanor.vcc.servicebooking.usecase.locations.module

import locations.PlaceNameByCoordinatesUseCase
import locations.build
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.user.LastUserLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.user.build as buildLastUserLocation

val locationModule = module {
    factory { PlaceNameByCoordinatesUseCase.build(get()) }
    factory { LastUserLocationUseCase.buildLastUserLocation(get()) }
}
