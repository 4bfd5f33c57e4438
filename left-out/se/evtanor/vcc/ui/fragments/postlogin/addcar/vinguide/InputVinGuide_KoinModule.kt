/*
 * Koin definitions scoped to InputVinGuideFragment: two screen-name strings, a navigation object,
 * analytics, a view-data mapper and an orchestrator. The screen names feed the analytics, and the
 * orchestrator combines the fragment's view model, three injected dependencies and a coroutine
 * scope.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewModel
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

val inputVinGuideKoinModule = viewScope<InputVinGuideFragment> {
    screenName { "find_vin_view" }

    firebaseScreenName { "pairing enter vin" }

    navigation { InputVinGuideNavigation(get()) }

    // Analytics reads back the two screen names defined above, so those definitions must stay in
    // this scope.
    analytics { InputVinGuideAnalytics(getScreenName(), get(), getFirebaseScreenName()) }

    viewDataMapper { createInputVinGuideViewDataMapper() }

    // The orchestrator is also exposed as the view's back press handler
    orchestrator {
        // Each plain get() is resolved by the constructor parameter's type, so each needs a
        // matching Koin definition.
        InputVinGuideOrchestrator(
            getViewModel(),
            get(),
            get(),
            get(),
            getCoroutineScope()
        )
    } bind BackPressHandler::class
}
