/*
 * Koin module that registers the coordinates-by-query-ID use case and resolves its bus adapter
 * from the container.
 */
package se.evtanor.vcc.servicebooking.usecase.address.module

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.address.CoordinatesByQueryModelIdUseCase
import se.evtanor.vcc.servicebooking.usecase.address.build

/**
 * Koin dependency injection module for Address module
 */
public val addressModule: Module = module {
    // factory creates a new instance for each injection instead of sharing a singleton.
    factory<CoordinatesByQueryModelIdUseCase> {
        CoordinatesByQueryModelIdUseCase.build(
            coreModuleBusAdapter = get()
        )
    }
}
