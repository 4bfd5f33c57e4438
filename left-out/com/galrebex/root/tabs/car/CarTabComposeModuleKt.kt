/*
 * Builds the dependency-injection module for the car tab, typed to CarTabView, out of four blocks:
 * navigation, analytics, view data mapper and orchestrator. Each block assembles its object from
 * the surrounding scope, either through get() lookups resolved by type or through helper functions
 * that take the scope itself as an argument. The orchestrator block is the widest. It reads the
 * view's screen id, several use cases and feature flags, and asks get() for the navigator,
 * analytics and view mapper parameters from that same scope.
 */
package com.galrebex.root.tabs.car

import caranalytics.CarAnalytics
import carnavigation.CarNavigator
import com.galrebex.car.assets.domain.usecase.zalveDorRepositoryUseCase
import com.galrebex.car.garage.domain.garage.garageUseCase
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.car.journal.domain.usecase.journalStatusUseCase
import com.galrebex.car.maintenance.domain.usecase.serviceAndWarningsUseCase
import com.galrebex.car.statistics.domain.usecase.dashboardStatisticsRepository
import com.galrebex.car.statistics.domain.usecase.dashboardStatisticsUseCase
import com.galrebex.featureflags.features.car.details.isCarDetailsInCarTabSupported
import com.galrebex.featureflags.features.car.maintenance.supportsMaintenanceInCarTab
import com.galrebex.featureflags.features.car.software.otaDiscoveryFlag
import com.galrebex.featureflags.features.car.software.otaRemoteInstallAndScheduleFlag
import com.galrebex.featureflags.features.car.statistics.supportsNewCarStatistics
import com.galrebex.navigation.NavigationScopeMapper
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.presentation.ViewScopeHelper
import com.galrebex.root.tabs.car.orchestrator.CarOrchestrator
import com.galrebex.root.tabs.car.orchestrator.CarTabOrchestratorFactory
import com.galrebex.root.tabs.car.view.CarTabView
import com.galrebex.root.tabs.car.viewmapper.CarViewMapper
import com.galrebex.root.tabs.car.viewmapper.ViewDataMapperFactory
import viewdata.ViewDataFormatter

/**
 * Kept internal, so only code in the same Kotlin module can install it. The CarTabView type
 * argument ties every block below to that view.
 */
internal fun carTabComposeModule() = composeModule<CarTabView> {
    navigation {
        // Both the commands and the navigation scope come from helper objects applied to the
        // current scope, while the screen helper is resolved with get().
        CarNavigator(
            commands = ViewScopeHelper.carCommands(this),
            screenHelper = get(),
            navigationScope = NavigationScopeMapper.map(this),
        )
    }
    analytics {
        // The plain screen name and the Firebase screen name both come from scope helpers, so the
        // tracker is labelled with whatever screen this module is attached to.
        CarAnalytics(
            screenName = getScreenName(this),
            analyticsTracker = get(),
            firebaseScreenName = getFirebaseScreenName(this),
        )
    }

    viewDataMapper {
        // The CarViewMapper companion is passed in as the factory the create call uses. The
        // formatter is constructed here each time the block runs instead of being looked up.
        ViewDataMapperFactory.create(
            iViewDataMapperFactory = CarViewMapper.Companion,
            coroutineScope = get(),
            attemptLimitErrorOrchestrator = get(),
            viewDataSource = get(),
            maintenanceDataMapper = get(),
            maintenanceMapper = get(),
            viewDataFormatter = ViewDataFormatter(),
        )
    }

    orchestrator {
        // The view is fetched first because its screenId() supplies the orchestrator's screen id.
        val view = get<CarTabView>()
        // The car details, new statistics, OTA discovery, OTA install-with-schedule and
        // maintenance flags are read through helpers that take this scope. They are handed over
        // together with use cases built the same way, and the other arguments come from get().
        CarTabOrchestratorFactory.create(
            iOrchestratorFactory = CarOrchestrator.Companion,
            screenId = view.screenId(),
            viewMapperParams = get(),
            navigator = get(),
            analytics = get(),
            coroutineScope = get(),
            journalStatusUseCase = journalStatusUseCase(this),
            carInformationUseCase = carInformationUseCase(this),
            zalveDorRepositoryUseCase = zalveDorRepositoryUseCase(this),
            isCarDetailsEnabled = isCarDetailsInCarTabSupported(this),
            releaseNotesRepository = get(),
            appointmentSummaryViewDataMapper = get(),
            getAvailableUpdateUseCase = get(),
            carSoftwareNavigationUseCase = get(),
            getDashboardStatisticsUseCase = dashboardStatisticsUseCase(this),
            isNewStatisticsRequest = supportsNewCarStatistics(this),
            otaDiscoveryFlag = otaDiscoveryFlag(this),
            dashboardStatisticsRepository = dashboardStatisticsRepository(this),
            garageUseCase = garageUseCase(this),
            otaInstallWithScheduleUseCaseFlag = otaRemoteInstallAndScheduleFlag(this),
            otaInstallTimerProvider = get(),
            isServiceAndWarningsSupported = supportsMaintenanceInCarTab(this),
            serviceAndWarningsUseCase = serviceAndWarningsUseCase(this),
        )
    }
}
