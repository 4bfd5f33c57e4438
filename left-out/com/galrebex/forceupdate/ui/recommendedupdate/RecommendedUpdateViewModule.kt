/*
 * Builds the Koin module for the recommended-update screen: within a scope keyed to
 * RecommendedUpdateView it registers a screen name, navigator, analytics, view-data mapper and
 * orchestrator, with most constructor arguments resolved by type through get().
 */
package com.galrebex.forceupdate.ui.recommendedupdate

import com.galrebex.featureflags.features.forceupdate.supportsAppRecommendedUpdate
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getOrchestratorContext
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun recommendedUpdateViewModule(): Module = module {
    viewScope<RecommendedUpdateView> {
        // This name is what getFirebaseScreenName() hands to the analytics below.
        firebaseScreenName { "recommend app update" }

        navigation {
            RecommendedUpdateNavigator(
                get(),
                get(),
                get(),
            )
        }

        analytics {
            RecommendedUpdateAnalytics(
                getFirebaseScreenName(),
                get(),
            )
        }

        viewDataMapper { RecommendedUpdateContract.createViewData() }

        // The bind call also registers this orchestrator under BackPressHandler, so lookups by
        // that type get it.
        orchestrator {
            // The supportsAppRecommendedUpdate() flag is read when this lambda runs.
            RecommendedUpdateOrchestrator.create(
                get(),
                get(),
                supportsAppRecommendedUpdate(),
                getOrchestratorContext(),
            )
        }.bind<BackPressHandler>()
    }
}
