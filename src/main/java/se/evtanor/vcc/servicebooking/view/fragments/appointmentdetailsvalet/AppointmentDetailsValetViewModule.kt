/*
 * Registers with Koin everything AppointmentDetailsValetView resolves in its view scope: screen
 * name, navigation, analytics, a view data mapper and an orchestrator. Most constructor arguments
 * come from get(). The view-specific values come from getScreenName(), getPresentable() and
 * getViewCoroutineScope(). The orchestrator brings together many use cases, shared preferences,
 * navigation and analytics. It acts as the single entry point for the view's actions.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ProfileNavigation
import com.galrebex.presentation.VehicleDetailsNavigation
import com.galrebex.presentation.VehicleListNavigation
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.navigation.ConsentNavigation

/**
 * A new Module is built on each call, so the caller decides when it is loaded into Koin.
 */
fun appointmentDetailsValetViewModule(): Module = module {
    viewScope<AppointmentDetailsValetView> {

        // This enum value is the identity of the scope; navigation repeats it literally, while
        // consent navigation and analytics read it back through getScreenName().
        screenName { ScreenNames.APPOINTMENT_DETAILS_VALET.value }

        navigation {
            // The profile, vehicle details, vehicle list and consent wrappers are built with their
            // create factories from injected values; the other collaborators are injected
            // directly.
            AppointmentNavigation(
                screenName = ScreenNames.APPOINTMENT_DETAILS_VALET.value,
                backNavigation = get(),
                profile = ProfileNavigation.create(get()),
                vehicleDetails = VehicleDetailsNavigation.create(get()),
                vehicleList = VehicleListNavigation.create(get()),
                consentNavigation = ConsentNavigation.create(get(), getScreenName()),
                calendarHelper = get(),
                fragmentNavigation = get(),
                coreModuleNavigation = get(),
                screenHelper = get()
            )
        }

        // Like ConsentNavigation, analytics is tied to getScreenName(), so events are attributed
        // to this view's scope rather than a shared one.
        analytics<AppointmentAnalytics> {
            AppointmentAnalytics(
                viewScopeName = getScreenName(),
                vccAnalyticsTracker = get(),
                analyticsTracker = get()
            )
        }

        viewDataMapper {
            // Turns data into valet summary view data using price, text and information
            // presenters; the information presenter is also handed to the actions below.
            AppointmentSummaryValetContract(
                pricePresenter = get(),
                textResourcesPresenter = get(),
                informationPresenter = get()
            )
        }

        orchestrator<AppointmentDetailsValetActions> {
            // The view's presentable and coroutine scope are passed in alongside the injected use
            // cases, navigation, analytics, preferences and feature.
            AppointmentDetailsValetActions(
                authenticateUserOnLuxeUseCase = get(),
                displaySelectedAppointmentUseCase = get(),
                fetchLuxeBookingDetailsUseCase = get(),
                getDealershipPricingInfoUseCase = get(),
                fetchContactDriverCapabilitiesUseCase = get(),
                cancelAppointmentUseCase = get(),
                cancelValetDeliveryUseCase = get(),
                getVehicleModelUseCase = get(),
                fetchDrivingEtaUseCase = get(),
                prepareBookingForDeliveryUseCase = get(),
                contactDriverByPhoneUseCase = get(),
                contactDriverBySmsUseCase = get(),
                informationPresenter = get(),
                serviceBookingSharedPrefs = get(),
                feature = get(),
                presentable = getPresentable(),
                appointmentNavigation = get(),
                appointmentAnalytics = get(),
                scopeOwner = getViewCoroutineScope()
            )
        }
    }
}
