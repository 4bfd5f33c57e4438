/*
 * Builds the Koin module for the delivery confirmation screen, scoped to DeliveryConfirmationView.
 * It declares the screen's navigation, tracking resources, screen names, analytics and view data
 * mapper. It then declares the orchestrator, which is built from those scoped objects, a
 * presentable, a coroutine scope and several booking use cases. Because these are scoped
 * definitions, each is created once per scope and then shared.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AuthAndConfirmDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun deliveryConfirmationViewModule(): Module =
    viewScope<DeliveryConfirmationView> {
        scopeDsl.declareFragmentNavigation()
        // Built from the Android context, once per scope, so the orchestrator below receives this
        // same instance.
        scopeDsl.scoped { PudTrackingResources(androidContext()) }
        // Both screen name declarations read the same enum value, so the two names always match.
        declareScreenName { ScreenNames.DELIVERY_CONFIRMATION_SCREEN.value }
        declareFirebaseScreenName { ScreenNames.DELIVERY_CONFIRMATION_SCREEN.value }
        // Combines the general navigator and the fragment navigator into one object for the
        // orchestrator.
        scopeDsl.scoped {
            DeliveryConfirmationNavigation(
                navigator = get(),
                fragmentNavigator = get(),
            )
        }
        // The screen name comes from getScreenName(), so a change to the declaration above also
        // changes the name given to the analytics tracker.
        scopeDsl.scoped {
            DeliveryConfirmationAnalytics(
                screenName = getScreenName(),
                analyticsTracker = get(),
            )
        }
        // The view data mapper is created by DeliveryConfirmationContract's factory, not built
        // here.
        declareViewDataMapper { DeliveryConfirmationContract.createViewDataMapper() }
        // Also bound as BackPressHandler, so a back-press lookup in this scope gets this
        // same orchestrator instance, not a second one.
        orchestrator {
            // AppointmentDetailsUseCase is passed under the parameter name
            // prepareBookingForDeliveryUseCase, so the resolved type and the parameter name
            // differ. The navigation, analytics and resources come from the scoped definitions
            // above, so they are shared instances.
            DeliveryConfirmationOrchestrator.create(
                presentable = getPresentable(),
                navigation = get<DeliveryConfirmationNavigation>(),
                analytics = get<DeliveryConfirmationAnalytics>(),
                coroutineScope = getCoroutineScope(),
                getUserSelectedTimeSlotUseCase = get<GetUserSelectedTimeSlotUseCase>(),
                pudTrackingResources = get<PudTrackingResources>(),
                deliveryLocationWithinDeliveryFlowUseCase = get<DeliveryLocationWithinDeliveryFlowUseCase>(),
                noteToDriverUseCase = get<NoteToDriverUseCase>(),
                authAndConfirmDeliveryUseCase = get<AuthAndConfirmDeliveryUseCase>(),
                dsbLuxePushNotificationsUseCase = get<DsbLuxePushNotificationsUseCase>(),
                prepareBookingForDeliveryUseCase = get<AppointmentDetailsUseCase>(),
            )
        } bind BackPressHandler::class
    }
