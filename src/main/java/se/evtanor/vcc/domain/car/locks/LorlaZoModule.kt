/*
 * Koin module whose factory builds a fresh use case on every request.
 */
package se.evtanor.vcc.domain.car.locks

import org.koin.dsl.module

fun lorlaZoModule() = module {
    factory {
        ConfigureUserMarketUseCase
            .create(
                userFeatureToggleRepository = get()
            )
    }
}
