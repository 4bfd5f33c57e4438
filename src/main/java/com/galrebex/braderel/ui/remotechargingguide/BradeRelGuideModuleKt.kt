/*
 * Wires the guide screen into Koin under a view scope for BradeRelGuideView, declaring its screen
 * name, navigation, analytics, view data mapper and orchestrator. The orchestrator factory does
 * not build its collaborators: it resolves navigation, analytics, the coroutine scope and the save
 * use case with get(), and the presentable with resolvePresentable().
 */
package com.galrebex.braderel.ui.remotechargingguide

import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * A custom getter, so each read calls viewScope again and returns a new Module.
 */
internal val bradeRelGuideModule: Module
    get() = viewScope<BradeRelGuideView> {
        screenName {
            "app charge guide"
        }
        navigation {
            BradeRelGuideNavigation(
                backNavigation = get(),
            )
        }

        analytics {
            BradeRelGuideAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
                startChargingCategory = "app charge start stop",
            )
        }

        // One mapper object serves as both the view's data source and its region listener.
        viewDataMapper {
            BradeRelGuideContract.createViewDataMapper()
        }

        // bind<Orchestrator> also registers this definition under the general Orchestrator type,
        // so lookups by that type find it.
        orchestrator {
            BradeRelGuideOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                getSelectedRegionFlow = getSelectedRegionFlowProvider(),
                saveGuideShownUseCase = get(),
            )
        }.bind<Orchestrator>()
    }

object BradeRelGuideModule {
    /**
     * Goes through the getter, so each call yields a fresh Module.
     */
    fun createModule(): Module = bradeRelGuideModule
}
