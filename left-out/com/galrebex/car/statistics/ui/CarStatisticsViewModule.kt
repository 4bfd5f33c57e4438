/*
 * Builds the Koin module for the car statistics screen, with every definition declared inside a
 * scope tied to CarStatisticsView. It registers the screen name, navigator, analytics, view data
 * mapper and dashboard orchestrator, and each bare get() resolves a dependency from the expected
 * parameter type.
 */
package com.galrebex.car.statistics.ui

import androidx.fragment.app.Fragment
import com.galrebex.car.statistics.domain.usecase.dashboardDispatcher
import com.galrebex.car.statistics.domain.usecase.dashboardRepository
import com.galrebex.car.statistics.domain.usecase.dashboardScope
import com.galrebex.car.statistics.domain.usecase.dashboardTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getDependencies
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getState
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

fun carStatisticsViewModule(): Module = viewScope<CarStatisticsView> {
    firebaseScreenName { "vehicle statistics" }

    navigation {
        // Both arguments are resolved by Koin from StatisticsNavigator's constructor parameter
        // types.
        StatisticsNavigator(get(), get())
    }

    analytics {
        ScreenAnalytics("", get(), getFirebaseScreenName())
    }

    viewDataMapper { viewModelScope ->
        ViewDataMapping.create(get(), get())
    }

    // The trailing bind also exposes this same orchestrator definition as BackPressHandler, so a
    // scope lookup for BackPressHandler returns the orchestrator.
    orchestrator {
        // requireArguments throws IllegalStateException when the hosting fragment has no
        // arguments, so they must be set before the orchestrator is first resolved.
        DashboardOrchestrator.create(
            // Read from the arguments of the hosting fragment
            vin = CarStatisticsView.vinFromArguments(get<Fragment>().requireArguments()),
            state = getState(),
            navigator = get(),
            stateTracker = get(),
            dependencies = getDependencies(),
            dashboardRepository = dashboardRepository(),
            loadStatisticsUseCase = get(),
            fetchDispatcher = dashboardDispatcher(),
            fetchScope = dashboardScope(),
            tracker = dashboardTracker()
        )
    } bind BackPressHandler::class
}
