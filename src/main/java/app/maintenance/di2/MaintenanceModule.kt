/*
 * Registers the maintenance screen's Koin definitions twice: once under the
 * MaintenanceViewDestination scope and once under the MaintenanceView fragment's view scope. Both
 * registrations use the same view-data mapper factory and the same screen definitions from
 * declareMaintenance. They differ only in where the destination comes from and how the presentable
 * actions are resolved. Inside declareMaintenance, the status item mapper, appointments mapper and
 * manual actions use case are scoped instances that the view-data mapper and orchestrator fetch
 * back with get(). The orchestrator also receives the destination's vin, the presentable and the
 * navigation and analytics declared alongside it.
 */
package app.maintenance.di2

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import com.galrebex.car.maintenance.domain.usecase.getServiceBookingEnablersUseCase
import com.galrebex.car.maintenance.ui.main.MaintenanceAnalytics
import com.galrebex.car.maintenance.ui.main.MaintenanceViewOrchestrator
import com.galrebex.car.maintenance.ui.main.createMaintenanceViewOrchestrator
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import com.galrebex.car.maintenance.ui.main.mapper.MaintenanceServiceAppointmentsMapper
import com.galrebex.car.maintenance.ui.main.mapper.MaintenanceStatusItemMapper
import com.galrebex.car.maintenance.ui.main.mapper.createMaintenanceServiceAppointmentsMapper
import com.galrebex.car.maintenance.ui.main.mapper.createMaintenanceStatusItemMapper
import com.galrebex.car.maintenance.ui.main.mapper.createMaintenanceViewDataMapper
import com.galrebex.car.maintenance.ui.main.mapper.createManualActionsUseCase
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import maintenance.ui.MaintenanceContract
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.support.featureflags.supportsHelpCenter
import app.maintenance.LegacyMaintenanceNavigation
import app.maintenance.ServiceBookingNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import androidx.fragment.app.Fragment
import app.di7.ScopeDslOwner
import app.di7.resolvePresentable
import com.galrebex.car.maintenance.ui.main.MaintenanceView
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope
import app.support.navigation.supportNavigator

/**
 * Every definition here sits inside the MaintenanceViewDestination scope (and the maintenance fragment's). The
 * get<MaintenanceViewDestination>() calls below depend on that scope supplying the destination.
 */
fun createMaintenanceModule() = module {
    parchScope<MaintenanceViewDestination> {
        // The mapper is built from the coroutine scope that viewDataMapper supplies; its mapper
        // dependencies are read from this same scope.
        viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
        // Here the actions are resolved directly with get(), so this scope must provide a
        // MaintenanceContract.MaintenanceActions.
        declareMaintenance { get() }
    }
    // The legacy way in (the tabs screen's navigator: the /statistics link, the car details): the maintenance
    // fragment's own scope holds the same definitions, its arguments' car as the destination.
    viewScope<MaintenanceView> {
        // This scoped destination is what lets the get<MaintenanceViewDestination>() calls in
        // declareMaintenance resolve in the fragment scope; requireArguments throws if the
        // fragment has no arguments.
        scoped { MaintenanceViewDestination(MaintenanceView.extractVin(get<Fragment>().requireArguments())) }
        viewDataMapper { coroutineScope -> createViewDataMapper(coroutineScope) }
        // Unlike the destination scope, the actions here come from resolvePresentable.
        declareMaintenance { resolvePresentable() }
    }
}

/**
 * Shared by both scopes; its three mappers and use cases are looked up in the calling scope, so
 * that scope must declare them, as declareMaintenance does.
 */
private fun Scope.createViewDataMapper(coroutineScope: CoroutineScope) =
            MaintenanceContract.createMaintenanceViewDataMapper(
                maintenanceStatusItemMapper = get(),
                maintenanceServiceAppointmentsMapper = get(),
                manualActionsUseCase = get(),
                coroutineScope = coroutineScope,
            )

/**
 * presentable is only invoked inside the orchestrator definition, so each caller decides how the
 * actions are resolved within its own scope.
 */
private fun ScopeDslOwner.declareMaintenance(presentable: Scope.() -> MaintenanceContract.MaintenanceActions) {
        screenName { "maintenance" }
        navigation {
            // Its legacyMaintenanceNavigation is the supportNavigator instance declared further
            // down in this scope.
            ServiceBookingNavigator(
                backNavigation = get(),
                context = androidContext(),
                navigation = get(),
                legacyMaintenanceNavigation = get(),
            )
        }
        analytics {
            MaintenanceAnalytics(
                getAnalyticsScreenName(),
                get(),
            )
        }
        // Koin resolves get() lazily when a definition is created, so declaring this after the
        // navigator that uses it still works.
        scoped { LegacyMaintenanceNavigation.supportNavigator(get(), get()) }
        scoped { ManualActionsUseCase.createManualActionsUseCase() }
        // The destination's vin is wrapped in Vin for this mapper, while the orchestrator below
        // receives the raw destination.vin.
        scoped {
            MaintenanceStatusItemMapper.createMaintenanceStatusItemMapper(
                vin = Vin(get<MaintenanceViewDestination>().vin),
                getUnsupportedWarningTypes = get(),
                serviceBookingEnablersUseCase = getServiceBookingEnablersUseCase(),
                manualEnablersUseCase = get(),
                manualActionsUseCase = get(),
                getUnitSystemUseCase = distanceVolumeUnitSystemProvider(),
            )
        }
        // Feeds the view-data mapper built in createViewDataMapper, together with the status item
        // mapper above.
        scoped { MaintenanceServiceAppointmentsMapper.createMaintenanceServiceAppointmentsMapper(get()) }
        orchestrator {
            val destination = get<MaintenanceViewDestination>()
            // presentable() is evaluated here, at orchestrator creation, in the same scope as
            // every other dependency passed in.
            MaintenanceViewOrchestrator.createMaintenanceViewOrchestrator(
                vin = destination.vin,
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                manualEnablersUseCase = get(),
                serviceBookingEnablersUseCase = getServiceBookingEnablersUseCase(),
                serviceAndWarningsUseCase = getServiceAndWarningsUseCase(),
                fetchedAppointmentListUseCase = get(),
                nextScreenHelper = get(),
                saveSelectedAppointmentUseCase = get(),
                getSelectedAppointmentUseCase = get(),
                firstAvailableAppointmentsUseCase = get(),
                supportsHelpCenter = supportsHelpCenter(),
                getCarManualUrlUseCase = get(),
                viewCoroutineScope = get(),
            )
        }
}
