/*
 * Registers the charge status screen's dependencies in a module keyed to AnalyticsTest, with one
 * factory each for navigation, analytics, view-data mapping and the orchestrator, plus scoped
 * repositories and use cases. Each factory builds its object by resolving other entries with get,
 * so the use cases feed ChargeStatusRepository, the repository feeds the summary mapper, and the
 * orchestrator receives a ViewDataProvider and a CoroutineScope.
 */
package com.galrebex.car.charge.braderel.ui.status.di

import com.galrebex.car.charge.braderel.ui.status.AnalyticsTest
import com.galrebex.car.charge.braderel.ui.status.Analytics2
import com.galrebex.car.charge.braderel.ui.status.AppointmentSummaryNavigation
import com.galrebex.car.charge.braderel.ui.status.ChargingSummaryOrchestrator
import com.galrebex.car.charge.braderel.ui.status.create
import logging.Logger
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.Navigator
import kotlinx.coroutines.CoroutineScope
import mj.ChargeSettings
import mj.create
import js.TimeProvider
import rh.AnalyticsTracker
import vj.ChargeDefaults
import vj.ChargeLimit
import vj.ChargeStatusRepository
import vj.ClimateTabBinding
import vj.FetchPrivacyPolicyUseCase
import vj.FetchTransportOptionsUseCase
import vj.GetVehicleMarketUseCase
import vj.LuxeUserRepository
import vj.SaveUserSelectedTimeSlotUseCase
import vj.create
import xj.NavigationWrapper

/**
 * Defines object dependencies for the charging state view components or mappers/orchestrators.
 */
internal fun chargeStatusViewModule() = composeModule<AnalyticsTest> {
    navigation {
        // Wraps whatever Navigator the graph provides, so this screen depends on NavigationWrapper
        // rather than on Navigator directly.
        NavigationWrapper(get<Navigator>())
    }
    // Combines the screen name and the Firebase screen name with the shared AnalyticsTracker.
    analytics { AppointmentSummaryNavigation(getScreenName(), get<AnalyticsTracker>(), getFirebaseScreenName()) }
    viewDataMapper {
        // The untyped first get() takes its type from the create parameter it fills.
        ChargingSummaryOrchestrator.create(
            get(),
            get<ChargeStatusRepository>(),
            get<SaveUserSelectedTimeSlotUseCase>(),
        )
    }
    orchestrator {
        // The scope owner and its name are resolved before the orchestrator's other dependencies
        val scopeOwner = get<AnalyticsTest>()
        val name = scopeOwner.name()
        val viewDataProvider = get<ChargingSummaryOrchestrator.ViewDataProvider>()
        val coroutineScope = get<CoroutineScope>()
        // The three untyped get() calls are typed by Analytics2.create's parameters, while Logger
        // is passed as an object rather than resolved from the graph.
        Analytics2.create(viewDataProvider, get(), get(), get(), name, Logger, coroutineScope)
    }
    scoped {
        // Needs all seven scoped entries declared below, including LuxeUserRepository, which in
        // turn needs ChargeSettings.
        ChargeStatusRepository.create(
            get<LuxeUserRepository>(),
            get<ClimateTabBinding>(),
            get<ChargeLimit>(),
            get<FetchPrivacyPolicyUseCase>(),
            get<FetchTransportOptionsUseCase>(),
            get<ChargeDefaults>(),
            get<GetVehicleMarketUseCase>(),
        )
    }
    scoped {
        LuxeUserRepository.create(get<ChargeSettings>())
    }

    // ChargeSettings and ClimateTabBinding both take TimeProvider from the graph and pass Logger
    // in directly.
    scoped {
        ChargeSettings.create(
            get<TimeProvider>(),
            Logger,
        )
    }
    scoped {
        ClimateTabBinding.create(
            get<TimeProvider>(),
            Logger,
        )
    }
    // These use cases take no dependencies, so each create call stands alone.
    scoped { ChargeLimit.create() }
    scoped { FetchPrivacyPolicyUseCase.create() }
    scoped { FetchTransportOptionsUseCase.create() }
    scoped { ChargeDefaults.create() }
    scoped { GetVehicleMarketUseCase.create() }
    scoped { SaveUserSelectedTimeSlotUseCase.create() }
}
