/*
 * Builds a Koin module whose view scope for SessionsInfoView supplies a screen name, navigation,
 * analytics, a view data mapper and the orchestrator. The orchestrator is built from the
 * navigation and analytics defined in this same scope, and is also bound as a BackPressHandler.
 */
package com.galrebex.fenritix.ui.sessionsinfo

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun sessionsInfoViewModule() = module {
    viewScope<SessionsInfoView> {
        screenName { "public_charging_history_info_view" }
        navigation { ChargingSummaryOrchestrator(get()) }
        // Analytics receives the screen name declared above, read back through getScreenName().
        analytics { AnalyticsTest(getScreenName(), get()) }
        viewDataMapper { SessionsInfoContract.createViewDataMapper() }
        orchestrator<SessionsInfoViewOrchestrator> {
            // Navigation and analytics are resolved by type through get(), so they come from the
            // ChargingSummaryOrchestrator and AnalyticsTest definitions in this scope.
            SessionsInfoViewOrchestrator.create(
                presentable = getPresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = getViewCoroutineScope(),
            )
        }.bind<BackPressHandler>()
    }
}
