/*
 * Builds the Koin module for the remove-codriver confirmation screen, with definitions scoped to
 * RemoveDriverView. Navigation, analytics, the view data mapper and the orchestrator are declared
 * in that scope. The orchestrator gets its presentable, navigation and analytics from the
 * container, and the driver's vin, name and id from the fragment's arguments.
 */
package com.galrebex.car.garage.ui.removedriver

import androidx.fragment.app.Fragment
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.car.garage.domain.carmanagement.deleteLinkedAccountUseCase
import com.galrebex.car.garage.domain.garage.getManageableCarUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Each call returns a new Module instance, so it should be loaded once per container.
 */
public fun removeDriverViewModule(): Module = module {
    viewScope<RemoveDriverView> {
        screenName { "remove codriver confirmation" }

        navigation {
            RemoveDriverNavigation(
                backNavigation = get(),
            )
        }

        analytics {
            RemoveDriverAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        viewDataMapper { RemoveDriverViewDataMapper(it) }

        // requireArguments() throws IllegalStateException when the fragment has no arguments
        // bundle. The screen must therefore be opened with arguments that RemoveDriverView's
        // getters can read. The trailing bind lets this instance also be resolved as Orchestrator.
        orchestrator {
            // Driver details are read from the view's fragment arguments.
            RemoveDriverViewOrchestratorImpl(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                vin = RemoveDriverView.getVin(get<Fragment>().requireArguments()),
                driverName = RemoveDriverView.getDriverName(get<Fragment>().requireArguments()),
                driverId = RemoveDriverView.getDriverId(get<Fragment>().requireArguments()),
                getManageableCarUseCase = getManageableCarUseCase(),
                supportsDigitalKeyUseCase = get(),
                removeDriverUseCase = deleteLinkedAccountUseCase(),
                viewCoroutineScope = viewCoroutineScope(),
            )
        } bind Orchestrator::class
    }
}
