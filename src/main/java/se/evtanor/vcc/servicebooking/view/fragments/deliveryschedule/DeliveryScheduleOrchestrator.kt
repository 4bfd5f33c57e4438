/*
 * Declares the delivery schedule page's two taps and a factory object whose create takes the
 * interface's empty companion as its first argument, so a call reads like an extension on the
 * interface. create keeps no state and returns only the interface type; it forwards its twelve
 * remaining arguments, in the same order, to DeliveryScheduleViewOrchestratorImpl.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentOverviewPresenter
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.dealer.OnDealerSelectedUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SaveLuxeDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotQueryUseCase

interface DeliveryScheduleOrchestrator : ViewOrchestrator {
    /**
     * Empty, so DeliveryScheduleOrchestratorFactory.create can take the interface name.
     */
    companion object

    /**
     * Both handlers take no arguments and return Unit, so any result of a tap has to come through
     * the dependencies create passed in.
     */
    fun onNextButtonClick()
    fun onChangeAddressClick()
}

/**
 * Being internal, the factory can be called only from within the same module.
 */
internal object DeliveryScheduleOrchestratorFactory {
    /**
     * The companion argument is never read; it serves only to name the interface at the call site.
     * The twelve arguments after it must keep the order of the implementation's constructor, so
     * adding or moving a dependency means changing both lists together.
     */
    fun create(
        @Suppress("UNUSED_PARAMETER") companion: DeliveryScheduleOrchestrator.Companion,
        presentable: DeliveryScheduleContract.DeliverySchedulePresentable,
        navigation: DeliveryScheduleNavigation,
        analytics: DeliveryScheduleAnalytics,
        viewCoroutineScope: CoroutineScope,
        appointmentsRepository: AppointmentsRepository,
        saveSelectedTransportOptionUseCase: SaveSelectedTransportOptionUseCase,
        onDealerSelectedUseCase: OnDealerSelectedUseCase,
        saveSelectedServicesUseCase: SaveSelectedServicesUseCase,
        appointmentOverviewPresenter: AppointmentOverviewPresenter,
        deliveryLocationWithinDeliveryFlowUseCase: DeliveryLocationWithinDeliveryFlowUseCase,
        timeSlotQueryUseCase: TimeSlotQueryUseCase,
        saveLuxeDeliveryLocationUseCase: SaveLuxeDeliveryLocationUseCase,
    ): DeliveryScheduleOrchestrator = DeliveryScheduleViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        appointmentsRepository,
        saveSelectedTransportOptionUseCase,
        onDealerSelectedUseCase,
        saveSelectedServicesUseCase,
        appointmentOverviewPresenter,
        deliveryLocationWithinDeliveryFlowUseCase,
        timeSlotQueryUseCase,
        saveLuxeDeliveryLocationUseCase,
    )
}
