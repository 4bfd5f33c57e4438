/*
 * Registers the dependencies for a MaintenanceView scope: screen name, navigation, analytics,
 * service flag, config, details and history objects, mappers, a view-data mapper and the
 * orchestrator. Each scoped object is built once per view scope and shared by later get() calls in
 * it. The orchestrator is built last from the presentable, navigation, analytics, these scoped
 * objects and several use cases, and it is also bound as the view's back-press handler.
 */
package se.evtanor.vcc.ui.fragments.maintenance

import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.car.maintenance.domain.usecase.serviceAndWarningsUseCase
import com.galrebex.car.maintenance.ui.AnalyticsTest
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryNavigation
import com.galrebex.car.maintenance.ui.AppointmentSummaryOrchestrator
import com.galrebex.car.maintenance.ui.AppointmentSummaryViewDataMapper
import com.galrebex.car.maintenance.ui.MaintenanceView
import com.galrebex.car.maintenance.ui.createOrchestrator
import com.galrebex.car.maintenance.ui.createViewDataMapper
import com.galrebex.car.maintenance.ui.mapper.AppointmentSummaryMapper
import com.galrebex.car.maintenance.ui.mapper.ContextMapper
import com.galrebex.car.maintenance.ui.mapper.createAppointmentSummaryMapper
import com.galrebex.car.maintenance.ui.mapper.createContextMapper
import com.galrebex.car.maintenance.ui.navigation.MaintenanceNavigation
import com.galrebex.featureflags.getBlocking
import com.galrebex.featureflags.features.support.carManualSearchFromCarStatus
import com.galrebex.featureflags.features.support.carManualSearchFromCarStatusWarning
import com.galrebex.featureflags.features.support.supportsServiceHistory
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase
import androidx.fragment.app.Fragment
import profile.ServiceConfig
import service.ServiceDetails
import service.ServiceFeatureFlags
import service.ServiceHistory
import service.createServiceConfig
import service.createServiceDetails
import service.createServiceFeatureFlags
import service.createServiceHistory
import maintenancenavigation.createMaintenanceNavigation
import dsl.bind
import org.koin.android.ext.koin.androidContext

/** View-scoped dependencies of [MaintenanceView]; a new module is built on every access. */
val maintenanceViewModule
    get() = viewScope<MaintenanceView> {
        // The name given here is read back through getScreenName() when the analytics object is
        // built below.
        screenName { "maintenance_view" }
        navigation {
            // Each get() is resolved by the type of its constructor parameter, so the container
            // must hold one instance for each of the five types.
            AppointmentSummaryNavigation(get(), get(), get(), get(), get())
        }
        analytics { AnalyticsTest(getScreenName(), get()) }

        // This is shared within the view scope, so every consumer in one view gets the same
        // navigation instance.
        scoped { MaintenanceNavigation.createMaintenanceNavigation(get(), get()) }

        scoped {
            // The first argument is the negation of isProduction: a production build passes false
            // and any other build passes true.
            ServiceFeatureFlags.createServiceFeatureFlags(
                !getBuildFlavourUseCase().invoke().isProduction,
                carManualSearchFromCarStatus().getBlocking(),
                carManualSearchFromCarStatusWarning().getBlocking(),
            )
        }
        scoped {
            // This receives isProduction as it is, not negated, so a production build passes true
            // here.
            ServiceConfig.createServiceConfig(
                getBuildFlavourUseCase().invoke().isProduction,
                androidContext(),
            )
        }
        scoped {
            // The first get() resolves by parameter type, and the production check is evaluated
            // again for this object.
            ServiceDetails.createServiceDetails(
                get(),
                getBuildFlavourUseCase().invoke().isProduction,
                androidContext(),
            )
        }
        scoped {
            // Resolved before the feature flag is read.
            val webBookingFlagUseCase: WebBookingFlagUseCase = get()
            ServiceHistory.createServiceHistory(
                supportsServiceHistory().getBlocking(),
                webBookingFlagUseCase,
                get(),
                get(),
            )
        }
        scoped {
            // All four arguments are resolved from the container by type.
            AppointmentSummaryMapper.createAppointmentSummaryMapper(
                get(),
                get(),
                get(),
                get(),
            )
        }
        // This is built once per scope and shared with the view-data mapper below.
        scoped { ContextMapper.createContextMapper(get()) }

        viewDataMapper { viewDataMapperScope ->
            AppointmentSummaryViewDataMapper.createViewDataMapper(
                get(),
                get(),
                get(),
                viewDataMapperScope,
            )
        }

        orchestrator {
            // The explicit type tells getPresentable which presentable to return.
            val presentable: AppointmentSummaryViewDataMapper.AppointmentDetailsPresentable = getPresentable()
            val navigation: AppointmentSummaryNavigation = get()
            val analytics: AnalyticsTest = get()
            val coroutineScope = getViewCoroutineScope()

            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so the fragment must be created with arguments that hold the VIN.
            val vin = MaintenanceView.getVin(get<Fragment>().requireArguments())

            // The use of named arguments keeps the many same-typed get() calls matched to the
            // right parameters.
            AppointmentSummaryOrchestrator.createOrchestrator(
                vin = vin,
                presentable = presentable,
                navigation = navigation,
                analytics = analytics,
                serviceFeatureFlags = get(),
                serviceHistory = get(),
                serviceAndWarningsUseCase = serviceAndWarningsUseCase(),
                appointmentDetailUseCase = get(),
                shouldOpenNextScreenUseCase = get(),
                serviceConfig = get(),
                saveSelectedAppointmentUseCase = get(),
                appointmentCancelUseCase = get(),
                coroutineScope = coroutineScope,
            )
        } bind BackPressHandler::class
    }
