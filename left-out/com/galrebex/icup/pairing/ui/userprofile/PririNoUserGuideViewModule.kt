/*
 * Koin view-scope wiring for PririNoUserGuideView. The screen name is exposed through
 * getScreenName to the analytics object. Navigation and analytics are built from injected
 * dependencies, and the orchestrator receives both, the VIN and the view coroutine scope.
 */
package com.galrebex.icup.pairing.ui.userprofile

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun pririNoUserGuideViewModule() = viewScope<PririNoUserGuideView> {
    screenName { "icup_pairing_user_guide_view" }
    viewDataMapper { Analytics2.create() }

    navigation {
        UserGuideNavigation(
            navigator = get(),
            androidScreenHelper = get(),
        )
    }

    analytics {
        UserGuideAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get(),
        )
    }
    // The VIN is read from the scoped Fragment's arguments. requireArguments throws if no bundle
    // was set, and getVin throws if the bundle has no VIN. The bind call also registers this same
    // orchestrator as a BackPressHandler.
    orchestrator<PririNoUserGuideOrchestrator> {
        PririNoUserGuideOrchestrator(
            vin = PririNoUserGuideView.getVin(get<Fragment>().requireArguments()),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = getViewCoroutineScope(),
        )
    }.bind<BackPressHandler>()
}
