/*
 * Drives the delivery location screen: on start it authenticates the user, shows the vehicle model
 * and car image, and fills in the delivery address, while back and next clicks are tracked by
 * analytics before navigating. Once authentication succeeds, a valet session whose selected
 * appointment has a dealer and services gets its transport option, dealer and services saved, and
 * a time-slot query is then launched for the booking's dealership. cancelPreviousJobUseCase is
 * invoked right before each new query, and the new job is passed to onJobLaunchedUseCase.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverylocation

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.Location
import se.evtanor.vcc.servicebooking.domain.model.Request
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.BookingRepositoryUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.GetLuxeBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.GetVehicleModelUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadCustomerUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadDeliveryOptionsUseCase
import se.evtanor.vcc.servicebooking.usecase.LoadServiceUseCase
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.SearchDealersUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotUseCase
import se.evtanor.vcc.servicebooking.utils.formatDateTime

internal class DeliveryLocationViewOrchestratorImp(
    private val presentable: FeedbackAnalytics.GetVehicleUseCase,
    private val navigation: DeliveryLocationNavigation,
    private val analytics: DeliveryLocationAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val feature: Feature,
    private val getVehicleModelUseCase: GetVehicleModelUseCase,
    private val getVehicleImageUseCase: LoadBookingUseCase,
    private val getLuxeDeliveryLocationUseCase: LoadCustomerUseCase,
    private val getLuxeBookingUseCase: GetLuxeBookingUseCase,
    private val saveLuxeDeliveryLocationUseCase: SearchDealersUseCase,
    private val authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
    private val displaySelectedAppointmentUseCase: DisplaySelectedAppointmentUseCase,
    private val saveSelectedTransportOptionUseCase: LoadDeliveryOptionsUseCase,
    private val onDealerSelectedUseCase: LoadServiceUseCase,
    private val saveSelectedServicesUseCase: FetchDeliveryLocationUseCase,
    private val fetchTimeSlotLuxeUseCase: TimeSlotUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
    private val cancelPreviousJobUseCase: BookingRepositoryUseCase
) :
    BaseViewOrchestrator(
        navigation,
        analytics,
        viewCoroutineScope
    ),
    DeliveryLocationOrchestrator {

    override fun onBackClicked() {
        analytics.trackBack()
        navigation.navigateBack()
    }

    override fun onNextClicked() {
        analytics.trackNext()
        navigation.navigateNext()
    }

    /**
     * Fetches time slots for today's date with the driver drop-off type. Because the caller passes
     * its own coroutine as scope, the new job is a child of that coroutine; it is returned and
     * also reported.
     */
    private fun launchLuxeTimeSlotsQuery(
        scope: CoroutineScope,
        dealershipId: Long,
        repairOrderTypeCategory: String?
    ): Job {
        val job = scope.launch {
                fetchTimeSlotLuxeUseCase.execute(
                    dealershipId = dealershipId,
                    selectedDate = DateTime.now().formatDateTime(),
                    driverServiceType = Request.Type.DRIVER_DROPOFF.type,
                    category = repairOrderTypeCategory
                )
            }

        // Reported as soon as it starts, before the fetch has finished.
        onJobLaunchedUseCase.onJobLaunched(job)

        return job
    }

    private fun showVehicleModel() {
        // When the value is null, no model is shown.
        getVehicleModelUseCase().value?.let{vehicleModel ->
            presentable.displayVehicleModel(vehicleModel)
        }
    }

    private fun fetchCarImageUrl(){
        launch {
            // Failures are ignored, so the image URL is only set on success.
            getVehicleImageUseCase.execute().onSuccess {
                presentable.setCarImageUrl(it)
            }
        }
    }

    private fun loadDeliveryLocation(){
        val booking: Booking? = getLuxeBookingUseCase().value
        // Falls back to the pickup location, then to the dealership location
        val deliveryLocation: Location? =
            getLuxeDeliveryLocationUseCase().value ?: (
                    booking?.pickupRequest?.location ?: booking?.dealership?.location
                    )
        // A missing location or address becomes an empty string, which is still passed to the view
        // below.
        val address: String = deliveryLocation?.address ?: ""

        deliveryLocation?.let {
            // A location is saved only if its address has non-blank text; a location with a blank
            // address is not saved, but that blank address still reaches the view.
            if (address.isNotBlank()) {
                saveLuxeDeliveryLocationUseCase.execute(it)
            }
        }

        presentable.setAddress(address)
    }

    private fun authenticateUser() {
        launch {
            authenticateUserOnLuxeUseCase.execute().onSuccess {
                // Time slots are requested only after authentication succeeds and the valet checks
                // pass.
                proceedIfValetSession{
                    shouldFetchTimeSlots()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This only launches a coroutine, so the synchronous steps below can finish before
        // authentication does.
        authenticateUser()

        showVehicleModel()

        fetchCarImageUrl()

        loadDeliveryLocation()
    }

    /**
     * Runs onValid only when the session is a valet session and the selected appointment has both
     * a dealer and a services list; otherwise nothing is saved.
     */
    private fun proceedIfValetSession(onValid: () -> Unit) {
        val isValetSession = feature.isValetSession()

        val selectedAppointment: AppointmentModel? = displaySelectedAppointmentUseCase().value
        val dealer: DealerModel? = selectedAppointment?.dealer
        val selectedServices: List<ServiceModel>? = selectedAppointment?.services

        // For example, a valet session whose appointment has a dealer but a null services list
        // saves nothing and fetches no slots; an empty services list still passes.
        if (isValetSession && dealer != null && selectedServices != null) {

            // This saves nothing when the appointment has no drop-off option.
            saveSelectedTransportOption(selectedAppointment)

            onDealerSelectedUseCase.execute(dealer)
            saveSelectedServicesUseCase(selectedServices)

            onValid()
        }
    }

    private fun saveSelectedTransportOption(appointment: AppointmentModel?) {
        val dropOffOption: String? = appointment?.dropOffOption

        if (dropOffOption != null) {
            // This stays null when there are no sub-options; otherwise each name becomes its own
            // option.
            val subOptions = appointment?.subDropoffOptions?.map { DropOffOptionModel(name = it) }
            saveSelectedTransportOptionUseCase(
                DropOffOptionModel(name = dropOffOption, subOptions = subOptions)
            )
        }
    }

    private fun shouldFetchTimeSlots() {
        launch {

            // The booking is read when the coroutine runs, not when it was scheduled.
            val booking = getLuxeBookingUseCase.invoke().value
            val dealershipId = booking?.dealershipId

            if(dealershipId != null) {
                // The category comes only from the first repair order request, and it is null when
                // that list is empty or any link in the chain is missing.
                val category = booking?.repairOrderRequests?.getOrNull(
                    0
                )?.dealershipRepairOrder?.repairOrderType?.category?.category
                // Invoked before the new query starts, so it runs ahead of onJobLaunched for the
                // new job.
                cancelPreviousJobUseCase.invoke()
                // this is the enclosing coroutine's scope, which makes the query a child of this
                // launch.
                launchLuxeTimeSlotsQuery(
                    this,
                    dealershipId,
                    category
                )
            }
        }
    }
}
