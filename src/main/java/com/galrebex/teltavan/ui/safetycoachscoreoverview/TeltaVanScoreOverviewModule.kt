/*
 * Declares a Koin module whose definitions all sit in the TeltaVanScoreOverviewDestination scope:
 * screen name, analytics, a ScoreOverviewMapper, a view-data mapper factory, the navigator and the
 * orchestrator. Each block that needs destination data fetches the destination with get() and
 * passes one field on: navigationFlag to the mapper, startFlowDestination to the navigator and vin
 * to the orchestrator. All other dependencies are left to get().
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.teltavan.scoreoverview.ScoreOverviewMapper
import app.teltavan.scoreoverview.createScoreOverviewMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Everything here lives in the destination's scope. That is why
 * get<TeltaVanScoreOverviewDestination>() can read vin, navigationFlag and
 * startFlowDestination.
 */
internal fun teltaVanScoreOverviewModule(): Module =
    parchScope<TeltaVanScoreOverviewDestination> {
        // This text matches the category literal in TeltaVanScoreOverviewAnalytics, but the two
        // are kept separately.
        screenName {
            "Safety coach core experience"
        }

        analytics {
            TeltaVanScoreOverviewAnalytics(
                screenName = getScreenName(),
                baseAnalytics = get(),
            )
        }

        scoped {
            // The destination is fetched inside the lambda, so its navigationFlag is read when
            // this definition is created, not when the module is declared.
            val destination = get<TeltaVanScoreOverviewDestination>()
            ScoreOverviewMapper.createScoreOverviewMapper(
                navigationFlag = destination.navigationFlag,
                distanceFormatter = get(),
                teltaVanArrivalTimeMapper = get(),
            )
        }

        viewDataMapper<TeltaVanScoreOverviewContract.ScoreOverviewPresentable> { coroutineScope ->
            TeltaVanScoreOverviewContract.TeltaVanScoreOverviewViewDataMapperFactory(
                teltaVanScoreOverviewStateFactory = get(),
                coroutineScope = coroutineScope,
            )
        }

        navigation {
            val destination = get<TeltaVanScoreOverviewDestination>()
            TeltaVanScoreOverviewNavigator(
                backNavigation = get(),
                navigation = get(),
                startFlowDestination = destination.startFlowDestination,
            )
        }

        // bind also registers this definition under the Orchestrator type, so it can be resolved
        // as Orchestrator as well as by its own type.
        orchestrator {
            val destination = get<TeltaVanScoreOverviewDestination>()
            TeltaVanScoreOverviewOrchestrator.TeltaVanScoreOverviewOrchestrator(
                vin = destination.vin,
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getTeltaVanScoreOverviewUseCase = get(),
                coroutineScope = get(),
                showFeedbackFormUseCase = get(),
            )
        } bind Orchestrator::class
    }
