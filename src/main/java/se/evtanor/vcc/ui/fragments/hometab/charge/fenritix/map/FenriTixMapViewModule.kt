/*
 * Declares the bindings scoped to FenriTixMapView, where each lambda builds one piece (a screen
 * name, navigation, analytics tracker, view-data mapper and orchestrator) from values resolved in
 * the same scope.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.map

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Bindings for FenriTixMapView; the analytics tracker below reads the screen name declared
 * here.
 */
fun fenriTixMapViewModule() = viewScope<FenriTixMapView> {

    screenName { "fenriTixMap_view" }

    // Both constructor arguments are resolved from the scope with get() rather than built here.
    navigation { ConnectChargingCardNavigation(get(), get()) }

    // getScreenName() returns the name bound just above, so tracked events carry that screen name.
    analytics { AnalyticsTrackerHolder(getScreenName(), get()) }

    viewDataMapper { FenriTixState.createViewDataMapper() }

    orchestrator {
        // The argument order is presentable, three resolved dependencies, then the view's
        // coroutine scope last.
        ChargingOrchestrator.create(
            presentable(),
            get(),
            get(),
            get(),
            viewCoroutineScope()
        )
    }
}
