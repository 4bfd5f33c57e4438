package app.di22

import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val module: Module = module {

    // Each invoke resolves SyncService again, so a missing definition fails on the call, not at
    // creation.
    factory<SuspendAction> {
        object : SuspendAction {
            override suspend operator fun invoke() {
                initializer().syncOnce()
            }
        }
    }

    factory<Action> {
        Action {
            initializer().stop()
        }
    }
}

// Resolves the registered SyncService from the scope the action was created in.
private fun Scope.initializer(): SyncService = get()
