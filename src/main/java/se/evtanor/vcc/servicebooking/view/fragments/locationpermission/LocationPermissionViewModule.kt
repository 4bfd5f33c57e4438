/*
 * Builds the Koin view scope for LocationPermissionView. It registers settings navigation, a
 * screen name, navigation, analytics and the view-data mapper. It then declares an orchestrator
 * that resolves those pieces from the same scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.locationpermission

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope

import org.koin.dsl.bind

import se.evtanor.vcc.servicebooking.view.navigation.declareSettingsNavigation

fun getLocationPermissionModule() = viewScope<LocationPermissionView> {

    scopeDsl.declareSettingsNavigation()

    declareScreenName {
        "locationPermission_view"
    }
    navigation { LocationPermissionNavigation(get(), get()) }
    // The analytics object is given the screen name declared just above.
    analytics { LocationPermissionAnalytics(getScreenName(), get()) }
    declareViewDataMapper { LocationPermissionContract.mapper }

    // The orchestrator gets its presentable, navigation, analytics and a view-bound coroutine
    // scope from this scope. Because of bind, the same instance is also resolvable as
    // BackPressHandler.
    orchestrator {
        LocationPermissionOrchestrator.create(
            presentable(),
            get<LocationPermissionNavigation>(),
            get<LocationPermissionAnalytics>(),
            viewCoroutineScope()
        )
    } bind BackPressHandler::class
}
