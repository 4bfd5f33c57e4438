/*
 * Drives a delivery-schedule screen by copying the currently selected appointment into the booking
 * use cases and answering button taps. On start it loads the delivery location, shows the dealer
 * name, and then saves the dealer, services, customer and drop-off options. On resume it saves the
 * drop-off options again and shows the drop-off section. Button handlers pass callbacks to
 * navigation, which decides when they run. Appointment data is read again from the repository on
 * every access, never cached.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentOverviewPresenter
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.dealer.OnDealerSelectedUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SaveLuxeDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotActions
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotQueryUseCase
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.DeliveryScheduleContract.DeliverySchedulePresentable

class DeliveryScheduleViewOrchestratorImpl(
    private val presentable: DeliverySchedulePresentable,
    private val navigation: DeliveryScheduleNavigation,
    private val analytics: DeliveryScheduleAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val selectedAppointmentUseCase: AppointmentsRepository,
    private val saveSelectedTransportOptionUseCase: SaveSelectedTransportOptionUseCase,
    private val onDealerSelectedUseCase: OnDealerSelectedUseCase,
    private val saveSelectedServicesUseCase: SaveSelectedServicesUseCase,
    private val prepareUserDataForDeliveryUseCase: AppointmentOverviewPresenter,
    private val getDeliveryLocationWithinDeliveryFlowUseCase: DeliveryLocationWithinDeliveryFlowUseCase,
    private val timeSlotQueryUseCase: TimeSlotQueryUseCase,
    private val saveLuxeDeliveryLocationUseCase: SaveLuxeDeliveryLocationUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DeliveryScheduleOrchestrator {

    /**
     * Waits 500 ms inside the view scope, then switches to the main dispatcher so openNextScreen
     * runs on the main thread whatever dispatcher the launched coroutine uses.
     */
    private fun navigateToNextScreen() {
        launchInViewScope {
            delay(500)
            withContext(Dispatchers.Main) { navigation.openNextScreen() }
        }
    }

    /**
     * Saves nothing unless both dealer and services are non-null, and that includes the customer
     * and drop-off options. A null customer skips only that one step.
     */
    private fun saveAppointmentDetails() {
        val dealer = getSelectedAppointment()?.dealer
        val services = getSelectedAppointment()?.services
        if (dealer != null && services != null) {
            onDealerSelectedUseCase(dealer)
            saveSelectedServicesUseCase(services)
            getSelectedAppointment()?.customer?.let { prepareUserDataForDeliveryUseCase.execute(it) }
            saveDropOffOptions()
        }
    }

    private fun showDealerName() {
        getSelectedAppointment()?.dealer?.name?.let { presentable.setDealerName(it) }
    }

    /**
     * When no location is returned, nothing changes: nothing is saved, the time slot selection
     * stays, and no address is shown. When a location is returned, it is saved first, then the
     * slot selection is cleared, then its address is shown if it has one.
     */
    private fun loadDeliveryLocation() {
        val deliveryLocation = getDeliveryLocationWithinDeliveryFlowUseCase.invoke()

        if (deliveryLocation != null) {
            saveDeliveryLocation(deliveryLocation)
            timeSlotQueryUseCase(TimeSlotActions.ClearSelection)
            deliveryLocation.address?.let { presentable.showAddress(it) }
        }
    }

    /**
     * No drop-off option means nothing is saved. For example, option id A with sub ids x and y
     * becomes a model with id A and sub models x and y, each holding only its id. Null sub ids
     * pass null sub options.
     */
    private fun saveDropOffOptions() {
        getSelectedAppointment()?.dropOffOption?.let { dropOffOptionId ->
            val subOptionIds = getSelectedAppointment()
                ?.subDropoffOptions
                ?.map { id -> DropOffOptionModel(id = id) }

            val selectedDropOffOption = DropOffOptionModel(
                id = dropOffOptionId,
                subDropoffOptions = subOptionIds
            )

            saveSelectedTransportOptionUseCase(selectedDropOffOption)
        }
    }

    private fun saveDeliveryLocation(deliveryLocation: Location) {
        saveLuxeDeliveryLocationUseCase.execute(deliveryLocation)
    }

    /*** Orchestrator methods ***/
    override fun onNextButtonClick() {
        navigation.onNextClick {
            // Launch the coroutine to move to the next screen after a delay of 500ms
            navigateToNextScreen()
        }
    }

    override fun onChangeAddressClick() {
        // The callback re-reads the location after navigation handles the address change.
        navigation.showChangeAddress { loadDeliveryLocation() }
    }

    /*** Base orchestrator methods ***/
    override fun onStart() {
        // The location loads before the appointment details are saved.
        super.onStart()
        loadDeliveryLocation()
        showDealerName()
        saveAppointmentDetails()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on every resume, so after a start it repeats the save already done in
        // saveAppointmentDetails.
        saveDropOffOptions()
        presentable.setDropOffVisible(true)
    }

    /**
     * Returns null when the repository holds no appointment.
     */
    private fun getSelectedAppointment(): AppointmentModel? =
        selectedAppointmentUseCase.invoke().value
}
