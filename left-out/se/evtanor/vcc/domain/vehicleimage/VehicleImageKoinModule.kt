/*
 * Registers the use case in Koin as a factory over an injected repository.
 */
package se.evtanor.vcc.domain.vehicleimage

import org.koin.dsl.module

val vehicleImageKoinModule =
    module {
        factory<GetVehicleImageUseCase> {
            createGetVehicleImageUseCase(get())
        }
    }
