package se.evtanor.vcc.servicebooking.usecase.locations.module

import locations.PlaceNameByCoordinatesUseCase
import locations.build
import org.koin.dsl.module

val locationModule = module {
    // Factory scope gives every consumer its own use case built from the injected dependency.
    factory { PlaceNameByCoordinatesUseCase.build(get()) }
}
