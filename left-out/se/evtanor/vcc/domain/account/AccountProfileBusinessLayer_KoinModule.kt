/*
 * Registers the account use cases as Koin singletons, each built once by its factory from
 * dependencies Koin resolves by type.
 */
package se.evtanor.vcc.domain.account

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Dependency Container for account profile business layer
 *
 */
val accountProfileBusinessLayerModule: Module = module {
    single<AccountUseCase> { AccountUseCaseFactory.create(get(), get(), get(), get()) }
    single<ConfigureAccountUpdatesUseCase> {
        // Each get() is resolved from the matching create parameter's type, so these calls must
        // track the factory's signature.
        AccountUpdatesFactory.create(get(), get(), get(), get(), get())
    }
}
