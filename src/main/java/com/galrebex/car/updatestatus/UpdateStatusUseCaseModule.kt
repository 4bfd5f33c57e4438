package com.galrebex.car.updatestatus

import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin module providing the action that updates the status for a VIN.
 */
val updateStatusUseCaseModule = module {
    factory {
        // Resolved once per created action, not on every invocation.
        val repository = repository()
        VinUpdateAction { vin ->
            repository.updateStatus(vin)
        }
    }
}

private fun Scope.repository(): UpdateStatusRepository = get()
