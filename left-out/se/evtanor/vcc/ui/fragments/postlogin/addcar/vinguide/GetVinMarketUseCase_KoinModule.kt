/*
 * Koin factory that builds a fresh createGetVinMarketUseCase result for every injection.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import org.koin.dsl.module

val getVinMarketUseCaseKoinModule = module {
    factory { createGetVinMarketUseCase(get()) }
}
