package com.galrebex.teltavan.ui.safetycoachscoreoverview

import com.galrebex.navigation.destinations.teltavan.TeltaVanScoreOverviewDestination
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import app.teltavan.scoreoverview.ScoreOverviewMapper
import overviewmapper.createScoreOverviewMapper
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

        // This scoped instance is what viewDataMapper's stateFactory = get() resolves to.
        scoped {
            val destination = get<TeltaVanScoreOverviewDestination>()
            ScoreOverviewMapper.createScoreOverviewMapper(
                screenNavigationFlag = destination.navigationFlag,
                distanceFormatter = get(),
                arrivalTimeFormatter = get(),
            )
        }

        // viewData's stateIn sharing runs in the coroutineScope supplied here.
        viewDataMapper<TeltaVanScoreOverviewContract.ScoreOverviewPresentable> { coroutineScope ->
            TeltaVanScoreOverviewContract.createViewDataMapper(
                stateFactory = get(),
                coroutineScope = coroutineScope,
            )
        }

        navigation {
            val destination = get<TeltaVanScoreOverviewDestination>()
            TeltaVanScoreOverviewNavigator(
                screenCloser = get(),
                navigationController = get(),
                strategy = destination.startFlowDestination,
            )
        }

        orchestrator {
            val destination = get<TeltaVanScoreOverviewDestination>()
            // Also bound as Orchestrator so it can be resolved by that base type.
            TeltaVanScoreOverviewOrchestrator.createOrchestrator(
                vin = destination.vin,
                actions = get(),
                navigator = get(),
                analytics = get(),
                scoreOverviewUseCase = get(),
                coroutineScope = get(),
                formSubmitter = get(),
            )
        } bind Orchestrator::class
    }
