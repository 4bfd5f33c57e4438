/*
 * Registers the score overview screen's collaborators inside the fragment's view scope: screen
 * name, analytics, score overview mapper, view-data mapper, navigator and orchestrator. The
 * navigation flag, start destination and VIN come from the fragment's arguments. So the fragment
 * must be created with its arguments set, or requireArguments throws while these are resolved.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import androidx.fragment.app.Fragment
import org.koin.dsl.module
import app.teltavan.scoreoverview.ScoreOverviewMapper
import app.teltavan.scoreoverview.createScoreOverviewMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun provideTeltaVanScoreOverviewModule() = module {
    viewScope<TeltaVanScoreOverviewFragment> {
        // getScreenName on the next line reads this value back for the analytics object.
        screenName { "Safety coach core experience" }
        analytics { TeltaVanScoreOverviewAnalytics(getScreenName(), get()) }
        // This scoped ScoreOverviewMapper is the one the view-data mapper below resolves through
        // get().
        scoped {
            ScoreOverviewMapper.createScoreOverviewMapper(
                TeltaVanScoreOverviewFragment.navigationFlag(get<Fragment>().requireArguments()),
                get(),
                get(),
            )
        }
        // The viewDataMapper builder supplies the coroutine scope, and get() resolves the
        // ScoreOverviewMapper registered above.
        viewDataMapper { coroutineScope ->
            TeltaVanScoreOverviewContract.TeltaVanScoreOverviewViewDataMapperFactory(get(), coroutineScope)
        }
        navigation {
            TeltaVanScoreOverviewNavigator(
                get(),
                get(),
                TeltaVanScoreOverviewFragment.startFlowDestination(get<Fragment>().requireArguments()),
            )
        }
        orchestrator {
            // getPresentable supplies the actions side of the presentable. In parameter order, the
            // remaining get() calls resolve the navigator, analytics, score overview use case,
            // coroutine scope and form submitter.
            TeltaVanScoreOverviewOrchestrator.TeltaVanScoreOverviewOrchestrator(
                TeltaVanScoreOverviewFragment.vin(get<Fragment>().requireArguments()),
                getPresentable(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}
