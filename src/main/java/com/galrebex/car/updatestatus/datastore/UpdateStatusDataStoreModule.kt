/*
 * Registers Koin factories that each wrap one update-status timestamp repository method as a use
 * case; each request builds a new instance.
 */
package com.galrebex.car.updatestatus.datastore

import org.koin.core.scope.Scope
import org.koin.dsl.module

val dataStoreModule = module {
    factory<GetUpdateStatusTimestampUseCase> {
        GetUpdateStatusTimestampUseCase(
            resolveRepository()::getUpdateStatusTimestamp,
        )
    }
    factory<SaveUpdateStatusTimestampUseCase> {
        SaveUpdateStatusTimestampUseCase(
            resolveRepository()::saveUpdateStatusTimestamp,
        )
    }
    factory<UpdateStatusMarker> { UpdateStatusMarker(resolveRepository()::removeUpdateStatusTimestamp) }
}

/**
 * The declared return type drives get()'s lookup, so a repository definition must be loaded or
 * get() throws.
 */
fun Scope.resolveRepository(): UpdateStatusTimestampRepository {
    return get()
}
