/*
 * Declares, in the view scope of the FactoryResetGuideView2 fragment, how the screen's parts are
 * built: screen name, navigation, analytics, view data mapper and orchestrator. The orchestrator
 * block asks the same scope for navigation and analytics, so those definitions must stay
 * registered next to it.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.tracking.ScreenEventTracker
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Registers the dependencies of the factory reset guide screen in its view scope.
 */
fun factoryResetGuideModule(): Module = viewScope<FactoryResetGuideView2> {
    screenName { "factory reset guide" }

    navigation {
        // Back navigation is whichever ScreenCloser the scope provides.
        // FactoryResetGuideNavigation only delegates ScreenCloser to it, so closing the sheet goes
        // straight through that instance.
        FactoryResetGuideNavigation(backNavigation = get<ScreenCloser>())
    }

    analytics {
        val analyticsScreenName = getAnalyticsScreenName()
        val screenEventTracker = get<ScreenEventTracker>()
        FactoryResetGuideAnalytics(
            screenName = analyticsScreenName,
            baseAnalytics = screenEventTracker
        )
    }

    viewDataMapper { FactoryResetGuideContract.createOrchestrator() }

    orchestrator {
        // get() infers the requested type from each parameter, so it returns the navigation and
        // analytics objects built by the blocks above.
        FactoryResetGuideView
            .createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get()
            )
    } bind Orchestrator::class
}
