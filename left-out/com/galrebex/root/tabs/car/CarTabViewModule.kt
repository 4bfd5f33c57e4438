/*
 * Registers the dependencies scoped to CarTabView, using Koin bindings. The two screen-name
 * strings feed the analytics object. The two scoped maintenance mappers feed the view data mapper.
 * The orchestrator then combines that mapper with navigation, analytics, the car's VIN from the
 * fragment arguments, a set of use cases, repositories and feature-flag values. The orchestrator
 * is also bound as a BackPressHandler, so back presses in this scope reach it.
 */
package com.galrebex.root.tabs.car

import androidx.fragment.app.Fragment
import com.galrebex.car.assets.domain.usecase.zalveDorRepository
import com.galrebex.car.garage.domain.garage.garage
import com.galrebex.car.information.domain.carInformation
import com.galrebex.car.journal.domain.usecase.journalStatus
import com.galrebex.car.maintenance.domain.usecase.serviceAndWarningsUseCase
import com.galrebex.car.statistics.domain.usecase.dashboardStatisticsRework
import com.galrebex.car.statistics.domain.usecase.dashboardStatisticsUseCase
import com.galrebex.featureflags.features.car.details.isCarDetailsInCarTabSupported
import com.galrebex.featureflags.features.car.maintenance.supportsMaintenanceInCarTab
import com.galrebex.featureflags.features.car.software.otaDiscoveryFlag
import com.galrebex.featureflags.features.car.software.otaRemoteInstallAndScheduleFlag
import com.galrebex.featureflags.features.car.statistics.supportsC3DashboardStatisticsUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.root.tabs.car.orchestrator.CarOrchestrator
import com.galrebex.root.tabs.car.orchestrator.create
import com.galrebex.root.tabs.car.view.CarTabView
import com.galrebex.root.tabs.car.viewmapper.CarViewMapper
import com.galrebex.root.tabs.car.viewmapper.create
import com.galrebex.root.tabs.car.viewmapper.maintenance.MaintenanceMapper
import com.galrebex.root.tabs.car.viewmapper.maintenance.MaintenanceViewMapper
import com.galrebex.root.tabs.car.viewmapper.maintenance.create
import dateformatting.DateFormatter
import org.koin.dsl.bind
import screenanalytics.ScreenAnalytics
import screennavigation.ScreenNavigation

fun carTabViewModule() =
    viewScope<CarTabView> {
        // The two names are distinct values: a snake-case identifier and a space-separated label.
        // They are read back below through getScreenName and getFirebaseScreenName.
        screenName {
            "car_tab_view"
        }
        firebaseScreenName {
            "car tab"
        }
        navigation {
            // Each get() is resolved by type from the graph, so the three arguments depend on the
            // constructor's parameter order.
            ScreenNavigation(get(), get(), get())
        }
        analytics {
            // Depends on the screenName and firebaseScreenName blocks above being declared in this
            // same scope.
            ScreenAnalytics(getScreenName(), get(), getFirebaseScreenName())
        }
        // The view model's scope arrives as the lambda parameter and is passed on. The two
        // maintenance mappers resolve to the scoped instances declared just below. The date
        // formatter is built directly instead of being resolved from the graph.
        viewDataMapper { viewModelScope ->
            CarViewMapper.create(
                viewModelScope = viewModelScope,
                settingsProvider = get(),
                carDataProvider = get(),
                maintenanceMapper = get(),
                maintenanceViewMapper = get(),
                localeDateFormatter = DateFormatter(),
            )
        }
        // Scoped, so the view data mapper receives one shared instance per view scope.
        scoped {
            MaintenanceMapper.create(
                disabledVehiclePropertiesUseCase = get(),
            )
        }
        scoped {
            MaintenanceViewMapper.create()
        }
        // bind registers this same orchestrator instance as BackPressHandler, so a lookup by
        // either type yields the one object.
        orchestrator<CarOrchestrator> {
            // A Fragment must be resolvable in this scope. requireArguments throws
            // IllegalStateException when the fragment was created without an arguments bundle.
            val fragment = get<Fragment>()
            val vin: String? = fragment.requireArguments().let { carTabFragmentArgs ->
                CarTabView.getVin(carTabFragmentArgs)
            }

            // The VIN may be null and is passed through unchanged. Feature flags are passed as
            // values, so the orchestrator decides which sections to use. Helper calls such as
            // journalStatus() and garage() supply use cases next to the get() lookups.
            CarOrchestrator.create(
                vin = vin,
                dataMapper = getViewDataMapper(),
                navigation = get(),
                screenAnalytics = get(),
                coroutineScope = viewCoroutineScope(),
                journalStatus = journalStatus(),
                carInformation = carInformation(),
                zalveDor = zalveDorRepository(),
                carDetailsInCarTabFlag = isCarDetailsInCarTabSupported(),
                releaseNotesCache = get(),
                releaseNotesRepository = get(),
                getAvailableUpdateUseCase = get(), // No qualifier specified
                carSoftwareNavigationUseCase = get(),
                dashboardStatisticsUseCase = dashboardStatisticsUseCase(),
                allC3StatisticsOnCarDetailsFlag = supportsC3DashboardStatisticsUseCase(),
                otaDiscoveryFlag = otaDiscoveryFlag(),
                dashboardStatisticsRework = dashboardStatisticsRework(),
                carListRepository = garage(),
                remoteInstallAndScheduleFlag = otaRemoteInstallAndScheduleFlag(),
                otaInstallTimerProvider = get(),
                supportsMaintenanceInCarTabFlag = supportsMaintenanceInCarTab(),
                serviceAndWarningsUseCase = serviceAndWarningsUseCase(),
            )
        }.bind(BackPressHandler::class)
    }
