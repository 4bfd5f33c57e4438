/*
 * Registers, in a Koin view scope for OtaCompleteView, the screen name, navigation, analytics,
 * view data mapper and orchestrator for the otaComplete view. The orchestrator is built from the
 * navigation and analytics defined here.
 */
package se.evtanor.vcc.ui.fragments.hometab.otacomplete

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Module providing dependencies for the [OtaCompleteView], which are:
 * - Navigation
 * - DataMapper
 * - Analytics: for tracking analytics
 * - Orchestrator, also bound as a [BackPressHandler]
 */
internal fun otaCompleteViewModule(): Module = viewScope<OtaCompleteView>{

    screenName{
        "otaComplete_view"
    }

    navigation{
        OtaCompleteNavigation(
            navigator = get(),
            androidScreenHelper = get()
        )
    }

    analytics{
        // getScreenName() reads the name from the screenName block above, so tracked events carry
        // "otaComplete_view".
        OtaCompleteAnalytics(
            screenName = getScreenName(),
            analyticsTracker = get()
        )
    }


    viewDataMapper{
        OtaCompleteContract.createViewDataMapper()
    }

    // The bind lets this orchestrator definition also be resolved as a BackPressHandler.
    orchestrator<OtaCompleteOrchestrator>{
        // Each get() resolves to the navigation and analytics definitions in this scope.
        OtaCompleteOrchestrator.create(
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = getViewCoroutineScope()
        )
    } bind BackPressHandler::class

}
