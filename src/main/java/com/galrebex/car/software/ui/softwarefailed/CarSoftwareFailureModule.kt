/*
 * Builds the Koin module for the failure screen. Inside the view scope it registers the screen
 * name, the navigation, the analytics, the view data and the orchestrator. The orchestrator
 * receives the failure type, the presenter, the navigation, the analytics and the view coroutine
 * scope from this scope.
 */
package com.galrebex.car.software.ui.softwarefailed

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

val screenModule
    get() = module {
        viewScope<CarSoftwareFailureView> {
            screenName { "" }
            navigation { ViewNavigation(get<ScreenCloser>()) }
            analytics { SoftwareFailureAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }

            viewDataMapper {
                CarSoftwareFailureContract.createViewData()
            }

            orchestrator {
                // The failure type comes from the fragment's arguments. requireArguments throws
                // when the fragment has no arguments, and getFailureType throws
                // IllegalArgumentException when the key is absent, so the fragment must be created
                // through forFailureType. The bind makes this definition resolvable as
                // Orchestrator as well.
                CarSoftwareFailureOrchestrator.createOrchestrator(
                    carSoftwareFailureType = CarSoftwareFailureView.getFailureType(get<Fragment>().requireArguments()),
                    presentable = resolvePresentable(),
                    navigation = get(),
                    analytics = get(),
                    viewCoroutineScope = get(),
                )
            } bind Orchestrator::class
        }
    }
