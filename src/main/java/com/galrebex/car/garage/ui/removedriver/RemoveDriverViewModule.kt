package com.galrebex.car.garage.ui.removedriver

import androidx.fragment.app.Fragment
import com.galrebex.car.garage.domain.garage.removeDriverUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.currentScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.core.module.Module
import org.koin.dsl.module

public fun removeDriverViewModule(): Module = module {
    // Definitions in this scope are what the orchestrator's get() calls resolve, so the navigation
    // and analytics declared here are the instances it receives.
    viewScope<RemoveDriverView> {
        screenName { "remove codriver confirmation" }

        navigation {
            AppointmentSummaryNavigation(
                navContextProxy = get(),
                screenHelper = get<AndroidScreenHelper>(),
            )
        }

        analytics {
            AnalyticsDependencies(
                screenName = currentScreenName(),
                analyticsTracker = get(),
            )
        }

        viewDataMapper { Appointment(Analytics) }

        // requireArguments() throws IllegalStateException when the fragment has no arguments
        // bundle, so RemoveDriverView must always be opened with its vin, driver name and driver
        // id set.
        orchestrator {
            // Driver details are read from the view's fragment arguments.
            ChargingSummaryOrchestrator.create(
                viewDataMapper = getViewDataMapper(),
                navigation = get(),
                analyticsDependencies = get(),
                coroutineScope = viewCoroutineScope(),
                vin = RemoveDriverView.getVin(get<Fragment>().requireArguments()),
                driverName = RemoveDriverView.getDriverName(get<Fragment>().requireArguments()),
                driverId = RemoveDriverView.getDriverId(get<Fragment>().requireArguments()),
                removeDriverUseCase = removeDriverUseCase(),
            )
        }
    }
}
