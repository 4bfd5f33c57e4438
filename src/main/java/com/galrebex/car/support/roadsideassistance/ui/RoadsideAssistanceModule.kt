/*
 * Builds the Koin module that wires the roadside assistance screen, declaring its screen name,
 * navigation, analytics, view data mapper and orchestrator inside a viewScope block keyed to
 * RoadsideAssistanceFragment. Each declaration delegates to a private Scope extension below, which
 * resolves its collaborators with get(). The mapper and orchestrator both read the vehicle's Vin
 * from the fragment's arguments, so they work on the same vehicle. The orchestrator also receives
 * the presentable, navigation and analytics the scope resolves.
 */
package com.galrebex.car.support.roadsideassistance.ui

import androidx.fragment.app.Fragment
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import app.android.extensions.isNetworkAvailable
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun roadsideAssistanceModule() = module {
    viewScope<RoadsideAssistanceFragment> {
        screenName { provideScreenName() }

        navigation { provideNavigation() }

        analytics { provideAnalytics() }

        // The lambda receives the coroutine scope handed in by the viewDataMapper declaration and
        // passes it on, so the mapper's state flows are tied to that scope rather than to one
        // resolved with get().
        viewDataMapper { coroutineScope -> provideViewDataMapper(coroutineScope) }

        orchestrator {
            provideOrchestrator()
        }
    }
}

private fun Scope.provideScreenName(): String = ""

private fun Scope.provideNavigation(): RoadsideAssistanceNavigation =
    RoadsideAssistanceNavigation(
        backNavigation = get(),
        androidDialogHelper = get(),
        navigation = get(),
        phoneNavigation = get()
    )

private fun Scope.provideAnalytics(): RoadsideAssistanceAnalytics =
    RoadsideAssistanceAnalytics(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get()
    )

/**
 * requireArguments() throws IllegalStateException when the fragment was created without an
 * arguments bundle, so the fragment must be given one that vinFromArguments can read before this
 * provider runs.
 */
private fun Scope.provideViewDataMapper(
    viewCoroutineScope: CoroutineScope
): RoadsideAssistanceContract.RoadsideAssistanceFullContract =
    RoadsideAssistanceContract.createViewDataMapper(
        vin = RoadsideAssistanceFragment.vinFromArguments(get<Fragment>().requireArguments()),
        coroutineScope = viewCoroutineScope,
    )

/**
 * The Vin is read here the same way as in provideViewDataMapper. The ErrorHandler is built fresh
 * per orchestrator, and its hasNetworkConnectivity lambda checks the network each time it is
 * invoked rather than once at creation.
 */
private fun Scope.provideOrchestrator(): RoadsideAssistanceView =
    RoadsideAssistanceView.createRoadsideAssistanceViewOrchestrator(
        presentable = resolvePresentable(),
        navigation = get(),
        analytics = get(),
        viewCoroutineScope = get(),
        vin = RoadsideAssistanceFragment.vinFromArguments(get<Fragment>().requireArguments()),
        errorHandler = ErrorHandler(
            presentation = ErrorDialogs(
                context = get(),
                signInOutNavigation = get(),
                analytics = ScreenConfig(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                ),
            ),
            analytics = ScreenAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            ),
            hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
        ),
        getCarInformationFlowUseCase = get(),
        startRoadsideAssistanceCallUseCase = get(),
        getRoadsideAssistanceOnlineLinkUseCase = get(),
    )
