/*
 * Registers Koin bindings for the confirmation screen in two scopes: the view scope of
 * ConfirmationView2 and the parch scope of ConfirmationDestination. Each scope builds a
 * ConfirmationNavigator, a ConfirmationAnalytics and a data mapper. Its orchestrator block then
 * resolves these to create the ConfirmationView orchestrator. The two scopes differ in where the
 * scenario comes from and in how the mapper is obtained.
 */
package com.galrebex.payment.ui.confirmationview

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.navigation.destinations.payment.ConfirmationDestination
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import Uo.NavigationController
import app.tracking.ScreenEventTracker

internal fun createModule(): Module = module {
    viewScope<ConfirmationView2> {

        screenName {
            ""
        }

        // The navigator wraps a ScreenCloser for the Back button and a NavigationController for
        // Done and Close, and Koin resolves both.
        navigation { ConfirmationNavigator(get<ScreenCloser>(), get<NavigationController>()) }

        analytics { ConfirmationAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }

        // The coroutine scope arrives as the block's parameter, and the mapper comes from the
        // scoped binding below.
        viewDataMapper { coroutineScope ->
            ConfirmationViewContract.createDataMapper(
                uiMapper = get<ConfirmationViewDataMapper2>(),
                coroutineScope = coroutineScope
            )
        }

        // The bind Orchestrator::class clause also makes this instance resolvable as an
        // Orchestrator.
        orchestrator {
            // The scenario is read from the fragment's arguments, so requireArguments throws
            // IllegalStateException if the fragment was opened without any.
            ConfirmationView.createOrchestrator(
                presentable = resolvePresentable<ConfirmationViewContract.ConfirmationSink>(),
                navigation = get<ConfirmationNavigator>(),
                analytics = get<ConfirmationAnalytics>(),
                scenario = ConfirmationView2.getScenario(get<Fragment>().requireArguments()),
                viewCoroutineScope = get<CoroutineScope>()
            )
        } bind Orchestrator::class

        // One mapper exists per scope instance, and the viewDataMapper binding above reuses it.
        scoped {
            ConfirmationViewDataMapper2()
        }
    }

    // The payment screens open the confirmation as the ConfirmationDestination bottom sheet of the payment graph,
    // whose scope resolves the same screen; the scenario comes from the destination.
    parchScope<ConfirmationDestination> {
        screenName { "" }
        // Registers the ScreenCloser that the ConfirmationNavigator on the next line resolves.
        navigation { ScreenCloser.create(get()) }
        navigation { ConfirmationNavigator(get<ScreenCloser>(), get<NavigationController>()) }
        analytics { ConfirmationAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }
        // Builds a fresh mapper directly, because this scope registers no scoped
        // ConfirmationViewDataMapper2.
        viewDataMapper { coroutineScope ->
            ConfirmationViewContract.createDataMapper(uiMapper = ConfirmationViewDataMapper2(), coroutineScope = coroutineScope)
        }
        orchestrator {
            val destination = get<ConfirmationDestination>()
            ConfirmationView.createOrchestrator(
                presentable = get<ConfirmationViewContract.ConfirmationSink>(),
                navigation = get<ConfirmationNavigator>(),
                analytics = get<ConfirmationAnalytics>(),
                scenario = create(destination.scenario, destination.previousRoute, destination.isInclusive),
                viewCoroutineScope = get<CoroutineScope>()
            )
        }
    }
}
