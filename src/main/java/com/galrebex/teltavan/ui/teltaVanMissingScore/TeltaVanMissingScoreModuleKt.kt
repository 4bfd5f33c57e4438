/*
 * Declares the Koin view scope for TeltaVanMissingScoreView. It registers the screen name,
 * navigation, analytics, a view-state mapper and the orchestrator.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun provideTeltaVanTripDetailMissingScoreModule(): Module {

    return viewScope<TeltaVanMissingScoreView> {

        screenName { "Safety coach missing score" }

        navigation { TeltaVanNavigation(get()) }

        analytics {
            TeltaVanMissingScoreAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }

        // No data is mapped here, and the view state is always the default one.
        viewDataMapper { TeltaVanMissingScoreContracts.createDefaultViewState() }

        // Navigation and analytics are taken from this same scope with get(), so those two
        // definitions must stay in it. Binding to Orchestrator also serves callers that ask for
        // the general type.
        orchestrator {
            TeltaVanOrchestrator.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get()
            )
        } bind Orchestrator::class
    }
}
