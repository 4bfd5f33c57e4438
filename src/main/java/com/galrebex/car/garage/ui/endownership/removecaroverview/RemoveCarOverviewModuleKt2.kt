/*
 * Builds a Koin module that scopes the remove-car overview screen's dependencies to
 * RemoveCarOverviewView. Inside that scope it declares a scoped string, navigation, analytics, a
 * view data mapper and the orchestrator. The orchestrator takes its navigation, analytics and
 * coroutine scope from the same view scope, so those definitions feed into it when it is created.
 */
package com.galrebex.car.garage.ui.endownership.removecaroverview

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

public fun createRemoveCarOverviewModule(): Module = module {
    viewScope<RemoveCarOverviewView> {
        declareViewScopeDefinitions()
    }
}

private fun ScopeDslWrapper.declareViewScopeDefinitions() {

    declareScopedString { "" }

    // Both get() calls resolve by type from the parameter types, giving a ScreenCloser and a
    // NavigationController.
    navigation { createNavigation(get(), get()) }

    analytics { createAnalytics(getAnalyticsScreenName(), get()) }

    viewDataMapper { RemoveCarOverviewContract.createViewModel() }

    // The vin is read from the arguments of the hosting fragment
    orchestrator {
        // requireArguments throws when the fragment has no arguments, so this screen must be
        // opened with arguments that hold the vin.
        RemoveCarOverviewView2.createRemoveCarOverviewViewOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            vin = RemoveCarOverviewView.getVin(get<Fragment>().requireArguments()),
            getManageableCarUseCase = getManageableCarUseCase(),
            viewCoroutineScope = get()
        )
    }
}

private fun createNavigation(
    screenCloser: ScreenCloser,
    navigationController: NavigationController
): RemoveCarOverviewNavigation =
    RemoveCarOverviewNavigation(screenCloser, navigationController)

/**
 * Pairs the screen name with the tracker so events are attributed to this screen.
 */
private fun createAnalytics(
    screenName: String,
    tracker: ScreenEventTracker
): RemoveCarOverviewAnalytics = RemoveCarOverviewAnalytics(screenName, tracker)
