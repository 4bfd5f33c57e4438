package com.galrebex.braderel.ui.remotechargingguide

import messaging.analytics
import messaging.getAnalyticsScreenName
import messaging.navigation
import messaging.orchestrator
import messaging.resolvePresentable
import messaging.screenName
import messaging.viewDataMapper
import messaging.viewScope
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind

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

        viewDataMapper {
            BradeRelGuideContract.createViewDataMapper()
        }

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
