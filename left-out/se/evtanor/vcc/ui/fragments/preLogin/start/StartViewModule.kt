/*
 * Builds the dependency scope for StartView by registering a fixed screen name, a StartNavigation,
 * a StartAnalytics and a StartOrchestrator. The analytics factory reads back the screen name
 * declared in this same scope.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import com.galrebex.auth.domain.url.getCreateAuthenticationAccountUrlUseCase
import com.galrebex.navigation.navigator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewLifecycleScope
import com.galrebex.presentation.ExternalNavigator
import com.galrebex.presentation.resourceProvider
import view.StartView

val startViewModule = parchScope<StartView> {
    screenName { "splash sign in" }
    navigation {
        StartNavigation(
            navigator(),
            resourceProvider(),
            get<ExternalNavigator>(),
            getCreateAuthenticationAccountUrlUseCase()
        )
    }
    analytics {
        StartAnalytics(getScreenName(), get())
    }
    orchestrator {
        // The first two arguments are resolved by type from the container, and the third is the
        // view's lifecycle scope.
        StartOrchestrator(get(), get(), viewLifecycleScope())
    }
}
