/*
 * Koin factory bindings: each injection creates a new instance, resolving its get() arguments from
 * the graph.
 */
package se.evtanor.vcc.domain.environment

import org.koin.dsl.module

val setupEnvironmentUseCaseKoinModule = module {
    factory {
        // Each get() resolves by the type of the constructor parameter it fills.
        EnvironmentProviderFactory(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { Session(get()) }
    factory { ConfigureUserMarketUseCase(get()) }
    factory { GetVehicleUseCase(get()) }
}
