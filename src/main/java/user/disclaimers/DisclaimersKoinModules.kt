/*
 * Declares two dependency graphs for the disclaimers screen, one scoped to
 * UserDisclaimersDestination and one to DisclaimersDialogView. Both build the same analytics, view
 * data and orchestrator from values resolved with get(). They differ only in navigation, so the
 * orchestrator's dismiss closes the screen differently depending on which scope created it.
 */
package user.disclaimers

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.navigation.destinations.servicebooking.UserDisclaimersDestination
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind

internal fun parchModule() = parchScope<UserDisclaimersDestination> {
    screenName { "" }
    // Here closing means navigating up through the injected NavigationController.
    navigation<DisclaimersNavigation> {
        DisclaimersNavigator(
            navigation = get(),
        )
    }
    analytics {
        DisclaimersAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    viewDataMapper {
        DisclaimersViewContract.create(
            disclaimerTextHelper = get(),
        )
    }
    // The bind also registers this orchestrator under the general Orchestrator type, so a lookup
    // by either type reaches it.
    orchestrator {
        DisclaimersOrchestrator.create(
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
        )
    } bind Orchestrator::class
}

internal fun viewModule() = viewScope<DisclaimersDialogView> {
    screenName { "" }
    // Here closing is handed to an injected ScreenCloser instead of the navigation controller.
    navigation<DisclaimersNavigation> {
        BackOnlyNavigation(
            backNavigation = get(),
        )
    }
    analytics {
        DisclaimersAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    viewDataMapper {
        DisclaimersViewContract.create(
            disclaimerTextHelper = get(),
        )
    }
    orchestrator {
        DisclaimersOrchestrator.create(
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
        )
    } bind Orchestrator::class
}
