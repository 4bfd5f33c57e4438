/*
 * Builds the Koin module for the support search view, registering its screen name, navigation,
 * analytics, view data mapper and orchestrator within the SupportSearchView scope.
 */
package com.galrebex.support.ui.supportsearch

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.presentation.support.ui.supportsearch.SupportSearchAnalytics
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getCoroutineScope as getOrchestratorScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

public fun supportSearchViewModule(): Module = viewScope<SupportSearchView> {
    // The analytics definition reads this value back through getScreenName, so changing it changes
    // what analytics reports for this screen.
    screenName { "supportSearch_view" }

    navigation {
        SupportSearchNavigation(
            get(),
            get()
        )
    }
    analytics {
        SupportSearchAnalytics(
            getScreenName(),
            get()
        )
    }

    viewDataMapper {
        SupportSearchContract.createViewDataMapper()
    }

    // Binding to BackPressHandler makes this same orchestrator definition resolvable as the
    // back-press handler.
    orchestrator {
        // Arguments are positional and must follow create's order; requireArguments throws if the
        // hosting fragment has no arguments.
        SupportSearchOrchestrator.create(
            getViewDataMapper(),
            get(),
            get(),
            // The view's arguments are read from the hosting fragment.
            SupportSearchView.readVin(get<Fragment>().requireArguments()),
            get(),
            get(),
            getOrchestratorScope()
        )
    } bind BackPressHandler::class
}
