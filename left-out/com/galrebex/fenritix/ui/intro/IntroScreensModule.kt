/*
 * Builds a Koin module whose view scope for IntroScreensView supplies the intro screens' screen
 * name, navigator, analytics, view data mapper and orchestrator.
 */
package com.galrebex.fenritix.ui.intro

import com.galrebex.featureflags.features.fenritix.danaos.supportsDanaos
import com.galrebex.network.region.domain.regionUseCases
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.dependencies
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.sharedState
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.module

/**
 * Public Charging intro view module.
 */
public fun introViewModule() = module {
    viewScope<IntroScreensView> {
        screenName { "public_charging_intro_views" }

        // Koin resolves each get() by its expected type, so all three navigator parameters need a
        // definition reachable from this scope.
        navigation { IntroScreensNavigator(get(), get(), get()) }
        analytics { IntroScreensAnalytics(getScreenName(), get()) }

        viewDataMapper {
            IntroScreensContract.createViewDataMapper()
        }

        orchestrator {
            // Arguments are passed by position, so their order must match create; the region use
            // cases and the Danaos flag are passed directly instead of through get().
            IntroScreensOrchestrator.create(
                dependencies(),
                get(),
                get(),
                sharedState(),
                regionUseCases,
                supportsDanaos()
            )
        }
    }
}
