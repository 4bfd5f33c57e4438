/*
 * Registers the start screen's dependencies in a scope tied to StartDestination: a screen name,
 * the navigator, screen analytics, a view-data sink and the orchestrator. The orchestrator block
 * gets the navigator and analytics from this same scope, along with a coroutine scope and the
 * rooted-device check.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import com.galrebex.auth.domain.url.getCreateAuthenticationAccountUrlUseCase
import com.galrebex.navigation.destinations.landing.StartDestination
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.rooteddevicedetection.domain.usecases.IsDeviceRootedUseCase

val parchModule = parchScope<StartDestination> {
    // The analytics block below reads a screen name back through getScreenName().
    screenName { "splash sign in" }
    navigation {
        StartNavigator(
            navigation = get(),
            backNavigation = get(),
            webBrowserNavigation = get(),
            getCreateAuthenticationAccountUrl = getCreateAuthenticationAccountUrlUseCase()
        )
    }
    analytics {
        StartScreenAnalytics(
            screenName = getScreenName(),
            baseAnalytics = get()
        )
    }
    // The companion factory returns a new ZenroBexAnalytics each time this lambda runs.
    viewDataMapper<ZenroBexView.InsuranceDetailsViewDataSink> {
        ZenroBexView.createDataSink()
    }
    orchestrator<StartViewActions> {
        // Explicit type arguments resolve the navigator and analytics by their concrete types, and
        // the rooted-device check is passed under the parameter name
        // shouldShowRootedDeviceWarningUseCase.
        StartViewActions.createStartViewOrchestrator(
            navigation = get<StartNavigator>(),
            analytics = get<StartScreenAnalytics>(),
            viewCoroutineScope = get(),
            shouldShowRootedDeviceWarningUseCase = get<IsDeviceRootedUseCase>()
        )
    }
}
