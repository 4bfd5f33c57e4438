/*
 * Registers the view-scoped dependencies for ForceUpdateView: screen name, navigation, analytics,
 * view-data mapper and orchestrator, with the orchestrator also exposed as a BackPressHandler.
 */
package com.galrebex.forceupdate.ui.forceupdate

import com.galrebex.featureflags.features.forceupdate.getAppForceUpdateConfiguration
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun forceUpdateViewModule() = viewScope<ForceUpdateView> {
    firebaseScreenName { "force app update" }
    navigation { ForceUpdateNavigation(get(), get()) }
    // Analytics reads the Firebase screen name declared just above in this scope.
    analytics { ForceUpdateAnalytics(getFirebaseScreenName(), get()) }
    viewDataMapper { ForceUpdateContract.createViewDataMapper() }
    // The orchestrator's definition is also bound to BackPressHandler, so resolving
    // BackPressHandler in this scope returns the orchestrator. It takes two scope-resolved
    // dependencies, the app force-update configuration and the screen name.
    orchestrator {
        ForceUpdateOrchestrator.create(
            this.get(),
            this.get(),
            this.getAppForceUpdateConfiguration(),
            this.screenName(),
        )
    } bind BackPressHandler::class
}
