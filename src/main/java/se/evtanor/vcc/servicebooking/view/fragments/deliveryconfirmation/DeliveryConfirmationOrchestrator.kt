/*
 * Declares the taps of the delivery review page and a create extension on the interface's empty
 * companion, so callers write DeliveryConfirmationOrchestrator.create(...) and get back only the
 * interface type. create keeps no state; it passes its eleven arguments positionally, in the same
 * order, to DeliveryConfirmationViewOrchestratorImpl.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.PudTrackingResources
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AuthAndConfirmDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.NoteToDriverUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DsbLuxePushNotificationsUseCase
import se.evtanor.vcc.servicebooking.usecase.time.GetUserSelectedTimeSlotUseCase

interface DeliveryConfirmationOrchestrator : ViewOrchestrator {
    /**
     * Empty, so create can be called on the interface name.
     */
    companion object

    /**
     * Each entry takes no arguments and returns Unit, so everything a handler needs must come from
     * what create received.
     */
    fun navigateToSchedule()
    fun navigateToLocation()
    fun navigateToNote()
    fun onConfirmClick()
    fun onRetryConfirm()
    fun onErrorDismissed()
    fun onCloseClick()
}

/**
 * The parameter named prepareBookingForDeliveryUseCase is typed AppointmentDetailsUseCase; the
 * argument order here must match the implementation's constructor, so adding or moving a
 * dependency means editing both lists.
 */
internal fun DeliveryConfirmationOrchestrator.Companion.create(
    presentable: DeliveryConfirmationContract.DeliveryConfirmationPresentable,
    navigation: DeliveryConfirmationNavigation,
    analytics: DeliveryConfirmationAnalytics,
    coroutineScope: CoroutineScope,
    getUserSelectedTimeSlotUseCase: GetUserSelectedTimeSlotUseCase,
    pudTrackingResources: PudTrackingResources,
    deliveryLocationWithinDeliveryFlowUseCase: DeliveryLocationWithinDeliveryFlowUseCase,
    noteToDriverUseCase: NoteToDriverUseCase,
    authAndConfirmDeliveryUseCase: AuthAndConfirmDeliveryUseCase,
    dsbLuxePushNotificationsUseCase: DsbLuxePushNotificationsUseCase,
    prepareBookingForDeliveryUseCase: AppointmentDetailsUseCase,
): DeliveryConfirmationOrchestrator = DeliveryConfirmationViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    coroutineScope,
    getUserSelectedTimeSlotUseCase,
    pudTrackingResources,
    deliveryLocationWithinDeliveryFlowUseCase,
    noteToDriverUseCase,
    authAndConfirmDeliveryUseCase,
    dsbLuxePushNotificationsUseCase,
    prepareBookingForDeliveryUseCase,
)
