/*
 * Drives the service-tracking screen. On start it pushes the selected appointment's vehicle,
 * service prices, total and dealer details into the presentable, then starts a valet booking
 * tracker. Each booking update refreshes the stage and may fetch dealership pricing to recompute
 * the total. The appointment is reread from the repository on every call rather than cached. The
 * tracking job is kept so onStop can cancel it, and onRetry starts tracking again.
 */
package se.evtanor.vcc.servicebooking.view.fragments.servicetracking

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import se.evtanor.vcc.servicebooking.domain.BookingStage
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.ServiceStage
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.PriceModel
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.DealershipPricingInfoUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import app.devicestate.FormatPhoneNumberUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleImage
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.isInProgress
import se.evtanor.vcc.servicebooking.utils.isReadyForDelivery
import se.evtanor.vcc.servicebooking.utils.pricingDetails
import se.evtanor.vcc.servicebooking.utils.volvoTotalPrice
import viewresources.ServiceTrackingViewResources

/**
 * analytics and viewCoroutineScope are only handed to the base class; every other dependency is
 * kept for the presenters below.
 */
class ServiceTrackingViewOrchestratorImpl(
    private val presentable: ServiceTrackingContract.ServiceTrackingPresentable,
    private val navigation: ServiceTrackingNavigation,
    analytics: ServiceTrackingAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val dealerInformationPresenter: DealerInformationPresenter,
    private val serviceTrackingViewResources: ServiceTrackingViewResources,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val vehicleImageUseCase: GetVehicleImage,
    private val displaySelectedAppointmentUseCase: AppointmentsRepository,
    private val dealershipPricingInfoUseCase: DealershipPricingInfoUseCase,
    private val trackValetBookingUseCase: TrackValetBookingUseCase,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val pricePresenter: PricePresenter,
) : BaseViewOrchestrator(
    navigation,
    analytics,
    viewCoroutineScope
),
    ServiceTrackingOrchestrator {

    override fun onHelpRequested() {
        navigation.openHelp()
    }

    /**
     * Assigned inside a launched coroutine, so it stays null until that coroutine runs; onStop
     * cancels it only if it has been set.
     */
    private var trackingJob: Job? = null

    /**
     * Invokes the repository and reads its current value on every call, so each presenter sees the
     * latest selection; null when nothing is selected.
     */
    private fun getAppointment(): AppointmentModel? =
        displaySelectedAppointmentUseCase().value

    override fun onStart() {
        super.onStart()
        // The stage shows its default VehicleAtRetailer until the tracker reports a booking.
        presentServiceStage()
        presentImage()
        presentVehicleModel()
        presentServicePrices()
        presentAdditionalServices()
        // Starts with a Volvo total of 0f; applyPricingInfo recomputes it once dealership pricing
        // arrives.
        presentTotalPrice()
        presentDealerName()
        presentDealerPhone()
        presentDealerAddress()
        presentDealerLocation()
        startTrackingValetBooking()
    }

    override fun onStop() {
        super.onStop()
        trackingJob?.cancel()
    }

    /**
     * EN_ROUTE_FOR_SERVICE is tested first, so it maps to VehicleAtRetailer even if the
     * in-progress or ready checks would also match; any other state becomes None.
     */
    private fun Booking.toServiceStageOf(): ServiceStage {
        return when {
            state == Booking.State.EN_ROUTE_FOR_SERVICE -> ServiceStage.VehicleAtRetailer
            isInProgress() -> ServiceStage.InProgress
            isReadyForDelivery() -> ServiceStage.ReadyForDelivery
            else -> ServiceStage.None
        }
    }

    override fun onRetry() {
        // Loading is cleared before tracking restarts; the third callback passed to track sets it
        // back to true.
        presentable.setLoading(false)
        startTrackingValetBooking()
    }

    protected fun startTrackingValetBooking() {
        launchInViewScope {
            // The tracking use case hands back the job that keeps the booking updates running
            trackingJob = trackValetBookingUseCase.track(
                BookingStage.Service,
                { stage, _ ->
                    navigation.onStageChanged(stage)
                },
                { booking ->
                    presentServiceStage(booking.toServiceStageOf())
                    // Maps the booking to the same stage as the line above, but passes it to
                    // setBookingState instead of the formatted title.
                    presentBookingState(booking)
                    // Runs on every booking update, so pricing can be fetched again each time the
                    // conditions below still hold.
                    fetchPricingInfo(booking.dealership?.id)
                },
                { presentable.setLoading(true) }
            )
        }
    }

    private fun fetchPricingInfo(valetDealershipId: Long?) {
        launchInViewScope {
            // Pricing is fetched only when all three hold. For example, dealership id 42, a blank
            // dealershipIdentifier and a luxe appointment fetch; a null id, any non-blank
            // identifier or a non-luxe appointment skip it.
            if (valetDealershipId != null && presentable.dealershipIdentifier.value.isBlank()
                && getAppointment()?.hasLuxeBooking() == true
            ) {
                // A failed result is ignored, and the earlier details and total stay on screen.
                dealershipPricingInfoUseCase(valetDealershipId)
                    .onSuccess { dealerPricingInfo ->
                        presentPricingDetails(dealerPricingInfo)
                        // Replaces the 0f default so the total includes the dealership's Volvo
                        // price.
                        applyPricingInfo(dealerPricingInfo)
                    }
            }
        }
    }

    private fun presentDealerLocation() {
        getAppointment()?.dealer?.coordinates()?.let { coordinates ->
            presentable.setDealerLocation(coordinates)
        }
    }

    private fun presentPricingDetails(info: DealershipPricingInfo) {
        presentable.setPricingDetails(info.pricingDetails())
    }

    private fun applyPricingInfo(info: DealershipPricingInfo) {
        presentTotalPrice(info.volvoTotalPrice())
    }

    private fun presentBookingState(booking: Booking) {
        presentable.setBookingState(booking.toServiceStageOf())
    }

    private fun presentServicePrices() {
        // A null appointment or service list gives an empty list, and a missing title becomes an
        // empty string.
        presentable.setServicePrices(getAppointment()?.services?.map {
            PriceModel(
                it.title ?: "",
                serviceTrackingViewResources.servicePrice(it)
            )
        } ?: emptyList())
    }

    private fun presentAdditionalServices() {
        presentable.setAdditionalServices(getAppointment()?.additionalServiceList?.map {
            PriceModel(
                it.description ?: "",
                serviceTrackingViewResources.additionalServicePrice(it)
            )
        } ?: emptyList())
    }

    /**
     * The services and additional services are read fresh here, so the total follows the current
     * appointment.
     */
    private fun presentTotalPrice(volvoTotalPrice: Float = 0f) {
        presentable.setTotalPrice(
            pricePresenter.getTotalPrice(
                getAppointment()?.services,
                getAppointment()?.additionalServiceList,
                volvoTotalPrice
            )
        )
    }

    private fun presentDealerName() {
        // When the appointment, dealer or name is missing, setDealerName is not called.
        getAppointment()?.dealer?.name?.also {
            presentable.setDealerName(it)
        }
    }

    private fun presentVehicleModel() {
        vehicleModelUseCase().value?.modelName?.also {
            presentable.setVehicleModel(it)
        }
    }

    /**
     * The model name may be null and is passed to the formatter unchanged.
     */
    private fun presentServiceStage(stage: ServiceStage = ServiceStage.VehicleAtRetailer) {
        presentable.setServiceStage(
            serviceTrackingViewResources.formatServiceStageTitle(
                vehicleModelUseCase().value?.modelName, stage
            )
        )
    }

    private fun presentImage() {
        launchInViewScope {
            // On failure no image is set.
            vehicleImageUseCase().onSuccess {
                presentable.setVehicleImage(it)
            }
        }
    }

    override fun onBackPressed() {
        navigation.navigateBack()
    }

    private fun presentDealerPhone() {
        // A missing appointment, dealer or phone number is formatted from an empty string instead
        // of skipping the call.
        presentable.setDealerPhone(
            formatPhoneNumberUseCase(
                getAppointment()?.dealer?.phoneNumber
                    ?: ""
            )
        )
    }

    private fun presentDealerAddress() {
        // The dealer may be null and is passed to the presenter unchanged.
        presentable.setDealerAddress(
            dealerInformationPresenter.getComposedAddressFromDealer(
                getAppointment()?.dealer
            )
        )
    }

}
