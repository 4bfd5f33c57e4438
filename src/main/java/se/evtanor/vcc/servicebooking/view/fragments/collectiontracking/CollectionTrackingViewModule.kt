/*
 * Wires the collection tracking screen's dependencies into a Koin module, all inside a scope tied
 * to CollectionTrackingView. Each get() resolves from the Koin graph. The resources, use case,
 * navigation, analytics and view-data mapper declared here are the building blocks around the
 * orchestrator that drives the screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments.collectiontracking

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.build
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

// A new module is built on every access.
val collectionTrackingViewModule get() = module {
    viewScope<CollectionTrackingView> {

        scopeDsl.declareFragmentNavigation()

        // scoped yields one PudTrackingResources per view scope, built from the Android context
        // held by Koin.
        scopeDsl.scoped {
            PudTrackingResources(
                context = androidContext()
            )
        }
        // The view's coroutine scope is passed under the apptId parameter. The other four inputs
        // are resolved from the graph.
        scopeDsl.scoped {
            TrackValetBookingUseCase.build(
                apptId = getViewCoroutineScope(),
                appointmentsRepository = get(),
                authenticateUserOnLuxeUseCase = get(),
                valetBookingGateway = get(),
                appointmentDetailsUseCase = get()
            )
        }

        declareScreenName { ScreenNames.COLLECTION_TRACKING_SCREEN.value }

        navigation {
            ChargingSummaryOrchestrator(
                navigator = get(),
                appointmentSummaryOrchestrator = get(),
                phoneNavigation = get(),
                contactVolvoResourceProvider = get(),
                coreModuleNavigation = get()
            )
        }
        // Builds the screen's analytics with the screen name declared above through
        // declareScreenName.
        analytics {
            CollectionTrackingAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get()
            )
        }

        declareViewDataMapper { CollectionTracking.viewDataMapper() }

        // The orchestrator receives presentable() as its appointment details. The trailing bind
        // also registers it as a BackPressHandler, so a lookup of that type in this scope returns
        // this same definition.
        orchestrator {
            AppointmentSummaryOrchestratorFactory.attemptLimitErrorOrchestrator(
                appointmentDetails = presentable(),
                chargingSummaryOrchestrator = get(),
                analytics = get(),
                moduleInput = getViewCoroutineScope(),
                dealerInformationPresenter = get(),
                resources = get(),
                appointmentRepository = get(),
                fetchDriverProfileCapabilities = get(),
                fetchDrivingETA = get(),
                contactDriverByPhone = get(),
                contactDriverBySms = get(),
                trackValetBookingUseCase = get(),
                formatPhoneNumberUseCase = get(),
                textResourcesPresenter = get(),
                appointmentCreationUseCase = get()
            )
        } bind BackPressHandler::class
    }
}
