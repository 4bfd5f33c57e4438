/*
 * Wires the no-connection fragment's view scope in Koin. Navigation, default view data and the
 * orchestrator are each created for that scope from dependencies it resolves.
 */
package com.galrebex.auth.ui.noconnectionerror

import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

const val RETRY_ACTION_KEY = "RETRY_ACTION_KEY"

internal fun noConnectionErrorModule(): Module {
    return module {
        viewScope<NoConnectionErrorFragment> {
            navigation { createNavigation() }
            viewDataMapper { NoConnectionErrorContract.createDefaultViewData() }
            // bind also registers the orchestrator under the Orchestrator type, so lookups by that
            // type return this same instance.
            orchestrator { createViewOrchestrator() } bind Orchestrator::class
        }
    }
}

internal fun Scope.createNavigation(): NoConnectionErrorNavigation {
    return NoConnectionErrorNavigation(
        navigation = get(),
        backNavigation = get(),
    )
}

/**
 * Builds the orchestrator through the Factory companion, passing in the scope's navigation and
 * coroutine scope.
 */
internal fun Scope.createViewOrchestrator(): NoConnectionErrorView {
    return NoConnectionErrorView.Factory.createOrchestrator(
        navigation = get(),
        viewCoroutineScope = get(),
    )
}
