/*
 * Registers a Koin factory, so every injection of ValidateVinUseCase gets a freshly created
 * instance.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain

import org.koin.dsl.module

val validateVinUseCaseKoinModule = module {
    factory<ValidateVinUseCase> { createValidateVinUseCase() }
}
