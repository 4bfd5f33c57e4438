/*
 * Builds a Koin module that wires the maintenance screen's dependencies inside a scope declared
 * for MaintenanceView. The status-item and appointments mappers feed a view-data mapper registered
 * as the view model, and both the status-item mapper and the view-data mapper take
 * ManualActionsUseCase from the same definition here. The orchestrator gathers the navigator,
 * analytics and use cases from this scope and is also bound as Orchestrator. Both the status-item
 * mapper and the orchestrator read the VIN from the hosting fragment's arguments, so those must be
 * set before either is resolved.
 */
package maintenance

import androidx.fragment.app.Fragment
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import com.galrebex.car.maintenance.domain.usecase.getServiceBookingEnablersUseCase
import com.galrebex.car.maintenance.ui.main.MaintenanceAnalytics
import com.galrebex.car.maintenance.ui.main.MaintenanceView
import com.galrebex.car.maintenance.ui.main.MaintenanceViewOrchestrator
import com.galrebex.car.maintenance.ui.main.createMaintenanceViewOrchestrator
import com.galrebex.car.maintenance.ui.main.mapper.MaintenanceServiceAppointmentsMapper
import com.galrebex.car.maintenance.ui.main.mapper.MaintenanceStatusItemMapper
import com.galrebex.car.maintenance.ui.main.mapper.ManualActionsUseCase
import com.galrebex.car.maintenance.ui.main.mapper.createMaintenanceServiceAppointmentsMapper
import com.galrebex.car.maintenance.ui.main.mapper.createMaintenanceStatusItemMapper
import com.galrebex.car.maintenance.ui.main.mapper.createMaintenanceViewDataMapper
import com.galrebex.car.maintenance.ui.main.mapper.createManualActionsUseCase
import com.galrebex.parch.Orchestrator
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import maintenance.ui.MaintenanceContract
import featureflags.getSupportsHelpCenter
import app.maintenance.LegacyMaintenanceNavigation
import app.maintenance.ServiceBookingNavigator
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import support.supportNavigator
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.parch.dependencyinjection.scoped

fun createModule(): Module = module {
    viewScope<MaintenanceView> {
        declareScopedString { "maintenance" }
        scoped {
            // The legacyMaintenanceNavigation argument is looked up by type with get(), alongside
            // the screen closer and navigation controller, while the context comes from
            // androidContext().
            ServiceBookingNavigator(
                screenCloser = get(),
                context = androidContext(),
                navigationController = get(),
                legacyMaintenanceNavigation = get(),
            )
        }
        scoped { MaintenanceAnalytics(screenName = getAnalyticsScreenName(), screenEventTracker = get()) }
        scoped { LegacyMaintenanceNavigation.supportNavigator(provider = get(), vehicleProvider = get()) }
        scoped { ManualActionsUseCase.createManualActionsUseCase() }
        scoped {
            // The VIN is taken from the Fragment's arguments by MaintenanceView.extractVin and
            // wrapped in Vin. requireArguments throws IllegalStateException when the fragment has
            // no arguments. The booking and distance use cases come from factory calls rather than
            // get().
            MaintenanceStatusItemMapper.createMaintenanceStatusItemMapper(
                vin = MaintenanceView.extractVin(get<Fragment>().requireArguments()).let(::Vin),
                getUnSupportedWarningTypesUseCase = get(),
                serviceBookingUseCase = getServiceBookingEnablersUseCase(),
                getMaintenanceScreenSupports = get(),
                manualActionsUseCase = get(),
                distanceUseCase = distanceVolumeUnitSystemProvider(),
            )
        }
        scoped { MaintenanceServiceAppointmentsMapper.createMaintenanceServiceAppointmentsMapper(context = get()) }
        // declareViewModel hands its lambda a coroutine scope as it, which becomes the view-data
        // mapper's coroutineScope. The two mappers and ManualActionsUseCase above are resolved as
        // its inputs.
        declareViewModel {
            MaintenanceContract.createMaintenanceViewDataMapper(
                statusItemMapper = get(),
                appointmentsMapper = get(),
                manualActionsUseCase = get(),
                coroutineScope = it,
            )
        }

        scoped {
            // Here the VIN goes in as extractVin returns it, without the Vin wrapper used for the
            // status-item mapper, and the coroutine scope is resolved with get() rather than taken
            // from a lambda argument. bind Orchestrator::class registers this definition under
            // Orchestrator as well, so lookups by either type find it.
            MaintenanceViewOrchestrator.createMaintenanceViewOrchestrator(
                vin = MaintenanceView.extractVin(get<Fragment>().requireArguments()),
                presentable = resolvePresentable(),
                serviceBookingNavigator = get(),
                analytics = get(),
                getMaintenanceScreenSupport = get(),
                serviceBookingUseCase = getServiceBookingEnablersUseCase(),
                serviceAndWarningsUseCase = getServiceAndWarningsUseCase(),
                observeBookingsUseCase = get(),
                nextScreenHelper = get(),
                appointmentHandler = get(),
                observeBooking = get(),
                getBookingById = get(),
                supportsHelpCenter = getSupportsHelpCenter(),
                carInfoProvider = get(),
                coroutineScope = get(),
            )
        } bind Orchestrator::class
    }
}
