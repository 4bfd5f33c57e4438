/*
 * Koin module for the RouteActivity view scope, declaring its navigation, view data mapper and
 * orchestrator. The orchestrator takes the RouteActivityNavigation from that same scope and is
 * also bound as the scope's BackPressHandler. The activity helper and web browser navigation are
 * added to the same scope.
 */
package se.evtanor.vcc.ui.activities.route

import com.galrebex.featureflags.features.navigation.supportsComposeNavigation
import com.galrebex.parch.BackPressHandler
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenNavigation
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.ui.activities.navigation.declareActivityAndroidHelper
import se.evtanor.vcc.ui.activities.navigation.declareWebBrowserNavigation

val routeActivityModule = module {
    viewScope<RouteActivity> {
        navigation { RouteActivityNavigation(androidScreenHelper = get()) }

        viewDataMapper {
            RouteViewData.createViewDataMapper()
        }

        orchestrator {
            RouteViewOrchestrator(
                navigation = get<RouteActivityNavigation>(),
                callback = supportsComposeNavigation(),
                screenNavigation = screenNavigation(),
            )
        } bind BackPressHandler::class

        // The declare functions are ScopeDSL extensions, so they need the underlying scopeDsl as
        // receiver.
        with(scopeDsl) {
            declareActivityAndroidHelper()

            declareWebBrowserNavigation()
        }
    }
}
