/*
 * Drives the past-appointment details screen by tracking the valet booking at the completed stage
 * and filling the presentable from the selected appointment. Tracking starts on construction, and
 * its start response decides whether dealership pricing is fetched or loading simply ends, and
 * whether to navigate to the valet booking screen. After pricing loads, every section is shown
 * from the selected appointment, which is read again from the repository on each access. Loading
 * and error flags on the presentable are set around these steps; retry starts tracking again and
 * stop cancels the tracking job.
 */
package se.evtanor.vcc.servicebooking.view.fragments.pastappointment

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import servicetracking.ServiceTrackingViewResources
import se.evtanor.vcc.servicebooking.domain.BookingStage
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.OmittableThrowable
import se.evtanor.vcc.servicebooking.domain.model.PriceModel
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentDetailsService
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.DealershipPricingInfoUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import app.devicestate.FormatPhoneNumberUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.VehicleModelUseCase
import se.evtanor.vcc.servicebooking.utils.getValetPrice
import se.evtanor.vcc.servicebooking.utils.hasActiveValetBooking
import se.evtanor.vcc.servicebooking.utils.toPricingInfoModel

private class PastAppointmentViewOrchestratorImpl(
    private val presentable: AppointmentDetailsPresentable,
    private val navigation: PastAppointmentNavigation,
    analytics: PastAppointmentAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val displaySelectedAppointmentUseCase: AppointmentsRepository,
    private val serviceTrackingViewResources: ServiceTrackingViewResources,
    private val dealerInformationPresenter: DealerInformationPresenter,
    private val appointmentCompletedDateUseCase: AppointmentDetailsService,
    private val dealershipPricingInfoUseCase: DealershipPricingInfoUseCase,
    private val trackValetBookingUseCase: TrackValetBookingUseCase,
    private val vehicleModelUseCase: VehicleModelUseCase,
    private val formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    private val pricePresenter: PricePresenter
) : BaseViewOrchestrator<PastAppointmentNavigation, PastAppointmentAnalytics>(
    navigation,
    analytics,
    viewCoroutineScope
), PastAppointmentOrchestrator {

    /**
     * Holds the job returned by trackValetBooking so onStop can cancel it; each call to
     * startTrackingValetBooking replaces it.
     */
    private var trackingJob: Job? = null

    init {
        // Tracking starts as soon as the orchestrator is built, so the loading state is set
        // without any call from the view.
        startTrackingValetBooking()
    }

    private fun showCompletedDate() {
        val completionTime = appointmentCompletedDateUseCase()
        presentable.showCompletedDate(completionTime)
    }

    private fun showDealerAddress() {
        // The dealer may be null here when no appointment is selected; the presenter receives it
        // as is.
        val address = dealerInformationPresenter.getComposedAddressFromDealer(
            getAppointmentModel()?.dealer
        )
        presentable.showDealerAddress(address)
    }

    private fun showDealerName() {
        val dealerName = getAppointmentModel()?.dealer?.name
        // The name is shown only when present; otherwise showDealerName is not called at all.
        dealerName?.let { presentable.showDealerName(it) }
    }

    private fun showDealerPhone() {
        val phoneNumber = getAppointmentModel()?.dealer?.phoneNumber
        // The phone is always shown; a missing number is passed to the formatter as an empty
        // string.
        presentable.showDealerPhone(formatPhoneNumberUseCase(phoneNumber.orEmpty()))
    }

    private fun showDealerLocation() {
        val latitude = getAppointmentModel()?.dealer?.latitude
        val longitude = getAppointmentModel()?.dealer?.longitude
        // Both coordinates must be present, otherwise no location is shown.
        if (latitude != null && longitude != null) {
            val dealerCoordinate = Coordinates(latitude.toDouble(), longitude.toDouble())
            presentable.showDealerLocation(dealerCoordinate)
        }
    }

    override fun onRetry() {
        // Clearing the error before tracking again lets a new failure set it once more.
        presentable.setError(false)
        startTrackingValetBooking()
    }

    override fun onClose() {
        presentable.setError(false)
        navigation.goBack()
    }

    private fun fetchPricingInfo(valetDealershipId: Long?) {
        launch {
            when {
                // Pricing is skipped without a dealership, with an entered valet code or without a luxe booking
                valetDealershipId == null || presentable.valetCodeInput.value.isNotBlank() ||
                    getAppointmentModel()?.hasLuxeBooking() != true -> presentable.setLoading(false)
                else -> dealershipPricingInfoUseCase(valetDealershipId!!).onSuccess { info ->
                        showServices()
                        showAdditionalServices()
                        // These sections appear only after pricing loads successfully, so a
                        // pricing failure leaves them unshown.
                        showCompletedDate()
                        presentEstimatedTotal()
                        showDealerName()
                        showDealerAddress()
                        showDealerPhone()
                        showDealerLocation()
                        showVehicleModel()
                        showPricingInfo(info)
                        presentEstimatedTotal(valetPrice = info.getValetPrice())
                        // Loading ends only after every section has been handed to the
                        // presentable; the failure branch also ends loading but sets no error.
                        presentable.setLoading(false)
                    }
                    .onFailure { presentable.setLoading(false) }
            }
        }
    }

    private fun presentEstimatedTotal(valetPrice: Float = 0f) {
        launch {
            // Each read of getAppointmentModel takes the repository's value at that moment, so
            // services and additional services are read separately.
            val totalPrice = pricePresenter.getTotalPrice(
                getAppointmentModel()?.services,
                getAppointmentModel()?.additionalServiceList,
                valetPrice
            )

            presentable.showTotalPrice(totalPrice)
        }
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here stops tracking callbacks from reaching the presentable after the view
        // stops, and loading is cleared so it is not left on.
        trackingJob?.cancel()
        presentable.setLoading(false)
    }

    private fun showServices() {
        // A missing appointment or null service list gives an empty list, so showServices is still
        // called; a null title becomes an empty name.
        val priceModelList = getAppointmentModel()
            ?.services
            ?.map { service ->
                PriceModel(
                    name = service.title.orEmpty(),
                    price = serviceTrackingViewResources.getServicePrice(service)
                )
            } ?: listOf()
        presentable.showServices(priceModelList)
    }

    private fun showAdditionalServices() {
        // Same mapping as showServices, but the name comes from each additional service's
        // description.
        val priceModelList = getAppointmentModel()
            ?.additionalServiceList
            ?.map { service ->
                PriceModel(
                    name = service.description.orEmpty(),
                    price = serviceTrackingViewResources.getAdditionalServicePrice(service)
                )
            } ?: listOf()
        presentable.showAdditionalServices(priceModelList)
    }

    private fun showPricingInfo(info: DealershipPricingInfo) {
        presentable.showPricingInfo(pricingInfoModel = info.toPricingInfoModel())
    }

    private fun showVehicleModel() {
        // Shown only when the use case holds a vehicle model, formatted as the year, a space, then
        // the model name.
        vehicleModelUseCase()
            .value
            ?.let { vehicleModel ->
                presentable.showVehicleModel("${vehicleModel.year} ${vehicleModel.modelName}")
            }
    }

    private fun startTrackingValetBooking() {
        launch {
            // Loading is set before tracking begins and is cleared by onComplete, by the pricing
            // step or by a failure that is not omittable.
            presentable.setLoading(true)
            trackingJob = trackValetBookingUseCase.trackValetBooking(
                stage = BookingStage.Completed,
                onComplete = { _, _ -> presentable.setLoading(false) },
                onStartResponse = { booking ->
                    fetchPricingInfo(valetDealershipId = booking.dealership?.id)
                    if (booking.hasActiveValetBooking()) {
                        // Pricing is fetched first with the booking's dealership id; an active
                        // valet booking also triggers navigation, so both can happen on one
                        // response.
                        navigation.navigateToValetBooking()
                    }
                },
                onFailure = {
                    if (it !is OmittableThrowable) {
                        // Omittable failures are ignored and change neither loading nor error; any
                        // other failure ends loading and shows the error that onRetry or onClose
                        // clears.
                        presentable.setLoading(false)
                        presentable.setError(true)
                    }
                }
            )
        }
    }

    /**
     * Not cached; each call returns the repository's current value, which may be null.
     */
    private fun getAppointmentModel() =
        displaySelectedAppointmentUseCase().value
}
