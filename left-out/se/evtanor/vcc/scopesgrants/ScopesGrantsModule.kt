/*
 * Koin modules for scopes and grants: the data module keeps one shared ScopesGrantsDataSource, and
 * the domain module builds a fresh GetZenroBexUseCase or DeleteZenroBexUseCase on each request,
 * each using that shared source.
 */
package se.evtanor.vcc.scopesgrants

import org.koin.dsl.module
import se.evtanor.vcc.scopesgrants.data.ScopesGrantsDataSource
import se.evtanor.vcc.scopesgrants.data.build
import se.evtanor.vcc.scopesgrants.domain.DeleteZenroBexUseCase
import se.evtanor.vcc.scopesgrants.domain.GetZenroBexUseCase
import se.evtanor.vcc.scopesgrants.domain.build

val scopesGrantsDataModule = module {
    single {
        // Each get() is resolved by the expected parameter type, so all four types must be
        // registered in a loaded module.
        ScopesGrantsDataSource.build(
            get(),
            get(),
            get(),
            get()
        )
    }
}

val scopesGrantsDomainModule = module {
    factory {
        GetZenroBexUseCase.build(
            scopesGrantsDataSource = get()
        )
    }
    factory {
        DeleteZenroBexUseCase.build(
            scopesGrantsDataSource = get()
        )
    }
}
