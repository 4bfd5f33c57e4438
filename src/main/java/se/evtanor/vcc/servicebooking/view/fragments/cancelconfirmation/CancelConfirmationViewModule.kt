/*
 * Declares the Koin view scope for CancelConfirmationView, registering its screen name,
 * navigation, analytics, view-data mapper and orchestrator. The orchestrator is built from the
 * presentable, dependencies looked up with get() and the view coroutine scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

fun cancelConfirmationViewModule() = viewScope<CancelConfirmationView> {
    // The analytics entry below reads this name back through getScreenName().
    screenName { "cancelConfirmationView_view" }

    navigation {
        CancelConfirmationNavigation(
            navigator = get()
        )
    }

    analytics {
        CancelConfirmationAnalytics(
            screenName = getScreenName(),
            tracker = get()
        )
    }

    viewDataMapper {
        CancelConfirmationContract.createViewDataMapper()
    }

    // The bind below registers this same orchestrator as a BackPressHandler, so back presses can
    // be handled by the instance that the screen uses.
    orchestrator {
        CancelConfirmationOrchestrator.create(
            presentable = presentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = viewCoroutineScope()
        )
    } bind BackPressHandler::class
}
