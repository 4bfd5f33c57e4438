/*
 * Registers the Koin definitions scoped to RouteActivity, which is where the activity resolves its
 * orchestrator from. Inside that view scope, navigation, a view data mapper and the orchestrator
 * are declared through wrapper helpers. A screen helper and browser navigation are then registered
 * on the underlying scope DSL. The orchestrator factory pulls its navigation, an app
 * initialization action, a coroutine scope and a deeplink configuration action from the same
 * scope.
 */
package se.evtanor.vcc.ui.activities.route

import app.di22.SuspendAction
import com.galrebex.presentation.AndroidScreenHelper
import deeplink.ActivateConfig
import navigation2.supportsComposeNavigation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.navigation.registerBrowserNavigation
import se.evtanor.vcc.ui.activities.navigation.registerScreenHelper
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

val routeModule =
    module { viewScope<RouteActivity> { defineViewScope(this) } }

private fun defineViewScope(viewScope: ScopeDslWrapper) {
    viewScope.navigation { createNavigation(it) }
    viewScope.viewDataMapper { createViewDataMapper() }
    viewScope.orchestrator { createOrchestrator() }

    // The two registrations below go through the raw scope DSL, not the wrapper helpers used
    // above.
    val scopeDsl = viewScope.scopeDsl
    scopeDsl.registerScreenHelper()
    scopeDsl.registerBrowserNavigation()
}

private fun Scope.createNavigation(parameters: ParametersHolder) =
    RouteNavigation(get<AndroidScreenHelper>())

private fun Scope.createViewDataMapper(): RouteData.RouteDataItem {
    return RouteData.create()
}

private fun Scope.createOrchestrator(): RouteViewOrchestrator {
    // Only supportsComposeNavigation is obtained by a direct call; every other argument is
    // resolved from the scope with get.
    return RouteViewOrchestrator(
        navigation = get<RouteNavigation>(),
        supportsComposeNavigation = supportsComposeNavigation(),
        awaitAppInitialized = get<SuspendAction>(),
        coroutineScope = get<CoroutineScope>(),
        configureDeeplinkReceiverComponent = get<ActivateConfig>(),
    )
}
