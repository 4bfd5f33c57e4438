/*
 * Registers two Koin factory bindings, each resolving its repository argument from the container.
 */
package se.evtanor.vcc.ui.pairing.domain.usecase

import org.koin.dsl.module

val pairingInformationUseCaseModule = module {
    // use cases
    factory { PairingInformationUseCaseFactory(pairingInformationRepository = get()) }
    factory { PairingInformationInteractorFactory(configurationAttributesRepository = get()) }
}
