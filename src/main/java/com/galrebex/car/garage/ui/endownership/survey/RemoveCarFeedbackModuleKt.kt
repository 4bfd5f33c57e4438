/*
 * Registers the survey screen's dependencies in a Koin module, scoped to TellUsWhyYouLeavingView.
 * Navigation, analytics, the feedback store and the orchestrator are each defined once per view
 * scope. Values that vary per launch (the restart flag, car type and account linking support) are
 * read from the hosting fragment's arguments bundle.
 */
package com.galrebex.car.garage.ui.endownership.survey

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module as DiModule
import org.koin.dsl.bind
import org.koin.dsl.module
import kotlinx.coroutines.CoroutineScope
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

public fun createModule(): DiModule = module {
    viewScope<TellUsWhyYouLeavingView> {
        defineDependencies()
    }
}

private fun ScopeDslWrapper.defineDependencies() {
    screenName { "remove car feedback" }

    // requireArguments throws IllegalStateException when the fragment was created without
    // arguments, so the screen must always be opened with a bundle.
    navigation {
        RemoveCarFeedbackNavigation(
            get(),
            get(),
            get(),
            TellUsWhyYouLeavingView.shouldRestartApp(get<Fragment>().requireArguments())
        )
    }

    analytics { TellUsWhyYouLeavingAnalytics(getAnalyticsScreenName(), get()) }

    // The feedback store is registered here, and the orchestrator below resolves its actions side
    // through resolvePresentable.
    viewDataMapper {
        RemoveCarFeedbackContract.createFeedbackStore()
    }

    // The trailing bind makes this definition resolvable as Orchestrator as well as by its
    // declared type.
    orchestrator {
        RemoveCarFeedbackView.createView(
            resolvePresentable<RemoveCarFeedbackContract.FeedbackActions>(),
            get(),
            get(),
            TellUsWhyYouLeavingView.getCarType(get<Fragment>().requireArguments()),
            TellUsWhyYouLeavingView.supportsAccountLinking(get<Fragment>().requireArguments()),
            get<CoroutineScope>()
        )
    } bind Orchestrator::class
}
