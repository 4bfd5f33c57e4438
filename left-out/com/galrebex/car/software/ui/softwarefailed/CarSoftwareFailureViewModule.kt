/*
 * Koin module that wires the car software failure screen, with every definition inside a scope
 * tied to CarSoftwareFailureView; the orchestrator takes its navigation and analytics arguments
 * through get(), resolved by type.
 */
package com.galrebex.car.software.ui.softwarefailed

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun carSoftwareFailureViewModule() = module {
    viewScope<CarSoftwareFailureView> {
        // Both lambda parameters are ignored, so every instance of this view reports the same
        // fixed name, which the analytics definition reads back through getScreenName().
        screenName { _, _ -> "carSoftwareFailed_view" }

        navigation {
            CarSoftwareFailureNavigation(
                navigator = get(),
            )
        }

        analytics {
            CarSoftwareFailureAnalytics(
                screenName = getScreenName(), analyticsTracker = get(),
            )
        }

        viewDataMapper { _, _ ->
            CarSoftwareFailureContract.createViewDataMapper()
        }

        // requireArguments() throws IllegalStateException when the fragment has no arguments
        // bundle; bind<BackPressHandler>() also registers this orchestrator definition as the
        // screen's back press handler.
        orchestrator<CarSoftwareFailureViewOrchestrator>() {
            CarSoftwareFailureViewOrchestrator.create(
                carSoftwareFailureType = CarSoftwareFailureView.failureType(get<Fragment>().requireArguments()),
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = viewCoroutineScope(),
            )
        }.bind<BackPressHandler>()
    }
}
