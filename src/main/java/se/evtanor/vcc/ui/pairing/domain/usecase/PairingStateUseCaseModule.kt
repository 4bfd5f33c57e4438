/*
 * Registers one Koin factory that builds PairingStateUseCaseFactory from two injected
 * dependencies.
 */
package se.evtanor.vcc.ui.pairing.domain.usecase

import org.koin.dsl.module

val pairingStateUseCaseModule = module {
    // use cases
    factory {
        PairingStateUseCaseFactory(
            vehicleRepository = get(),
            loadPairingInformationUseCase = get()
        )
    }
}
