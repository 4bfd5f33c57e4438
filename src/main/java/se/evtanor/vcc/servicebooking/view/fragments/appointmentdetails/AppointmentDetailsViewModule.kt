/*
 * Builds a Koin module whose definitions are scoped to an AppointmentDetailsView, so each view
 * instance gets its own set of objects that are dropped with that scope. It registers dialog,
 * fragment and consent-screen navigation, then the valet-tracking use case, the navigation helper,
 * analytics and the view data mapper. The orchestrator is assembled from these scoped objects and
 * other definitions through get(). Within one view scope, each get() of a scoped type returns the
 * same instance.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.usecase.dealer.getDealerInformation
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.build
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.fragments.declareDisplayUserConsentScreen
import se.evtanor.vcc.servicebooking.view.navigation.NavigationDialogs
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun appointmentDetailsViewModule(): Module =
    viewScope<AppointmentDetailsView> {
        scopeDsl.declareDialogNavigation()
        scopeDsl.declareFragmentNavigation()

        scopeDsl.declareDisplayUserConsentScreen()

        // Koin's androidContext() only works if Koin was started with an Android context, so this
        // definition fails to resolve without one.
        scopeDsl.scoped<PudTrackingResources> { PudTrackingResources(androidContext()) }

        scopeDsl.scoped {
            // The view's coroutine scope is passed under the parameter name coroutineDispatchers,
            // so the use case's coroutine work follows this view scope.
            TrackValetBookingUseCase.build(
                coroutineDispatchers = getViewCoroutineScope(),
                repository = get(),
                getUserOnLuxeUseCase = get(),
                luxeGateway = get(),
                appointmentDetailsUseCase = get(),
            )
        }
        // The navigation dialogs and the analytics both read this value through getScreenName(),
        // so they report the same screen name.
        declareScreenName { ScreenNames.APPOINTMENT_DETAILS.value }
        scopeDsl.scoped {
            AppointmentDetailsNavigation(
                navigator = get(),
                serviceBookingUtils = get(),
                navigationDialogs =
                    NavigationDialogs.declareAppointmentDetailsDialogs(get<AndroidScreenHelper>(), screenName = getScreenName()),
                dialogNavigator = get(),
                fragmentNavigator = get(),
                coreModuleNavigation = get(),
            )
        }
        scopeDsl.scoped {
            AppointmentDetailsAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
                dealerInformation = getDealerInformation(),
            )
        }
        declareViewDataMapper { AppointmentDetailsViewDataMapper() }
        // The orchestrator is also registered as the back press handler of this view scope
        scopeDsl.scoped {
            // Its trackValetBookingUseCase, navigation, pudTrackingResources and
            // appointmentDetailsAnalytics come from the definitions above in this same scope, so
            // the orchestrator shares those instances with anything else resolved here.
            AppointmentDetailsOrchestrator.create(
                trackValetBookingUseCase = get(),
                appointmentsRepository = get(),
                appointmentCreationUseCase = get(),
                appointmentInformationPresenter = get(),
                displayConsentScreenUseCase = get(),
                textResourcesPresenter = get(),
                vehicleModelUseCase = get(),
                serviceBookingAnalytics = getPresentable(),
                navigation = get(),
                pudTrackingResources = get(),
                appointmentDetailsAnalytics = get(),
                coroutineDispatchers = getViewCoroutineScope(),
                formatPhoneNumberUseCase = get(),
                getVehicleMarketUseCase = get(),
            )
        } bind BackPressHandler::class
    }
