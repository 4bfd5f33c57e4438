/*
 * Backs the appointment details screen with a single snapshot of the selected appointment and the
 * user's vehicle. From that snapshot it builds a data-binding state object whose display fields
 * are computed once. Cancelling runs the use case in viewModelScope and raises the state's loading
 * flag while it runs. It then publishes either the returned appointment to appointmentFlow or a
 * ProblemModel to problemFlow. Sending the dealer position to the car goes through the core module
 * bus adapter. notifyDetailsChanged raises a change on the details binding key so bound views
 * re-read the state.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import binding.BindingKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import app.resources.DrawableResources
import resources.StringResources
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.utils.isValidMarketId
import se.evtanor.vcc.servicebooking.utils.parsePstResource
import se.evtanor.vcc.servicebooking.utils.toFormattedPrice

class AppointmentDetailsViewModel(
    private val textResourcesPresenter: TextResourcesPresenter,
    val feature: Feature,
    dsbUserRepository: DsbUserRepository,
    displaySelectedAppointmentUseCase: DisplaySelectedAppointmentUseCase,
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
    private val cancelAppointmentUseCase: CancelAppointmentUseCase
) : ViewModel() {

    /**
     * Both values are read once through .value at construction, so later changes to the selected
     * appointment or the vehicle reach neither this view model nor detailsState.
     */
    val appointment = displaySelectedAppointmentUseCase().value
    val vehicle = dsbUserRepository.vehicle.value
    /**
     * Stays null until a cancellation succeeds; problemFlow likewise stays null until one fails.
     */
    val appointmentFlow = MutableStateFlow<AppointmentModel?>(null)
    val problemFlow = MutableStateFlow<ProblemModel?>(null)

    val detailsState = AppointmentDetailsState(textResourcesPresenter, feature, appointment, vehicle, feature.hasLimitedICupFunctionality)

    fun cancelAppointment() {
        // Without an appointment id the method returns before loading is raised, so no spinner is
        // left showing.
        val appointmentId = appointment?.id ?: return
        detailsState.loading = true
        viewModelScope.launch {
            // A Kotlin Result is either a success or holds an exception, so exactly one of the two
            // blocks runs, and each of them clears loading.
            cancelAppointmentUseCase(appointmentId).run {
                if (isSuccess) {
                    appointmentFlow.value = getOrNull()
                    detailsState.loading = false
                }
                exceptionOrNull()?.run {
                    // When the exception has no message, the fallback code "TYPE_UNKNOWN" is used
                    // so the problem always carries a non-null text.
                    problemFlow.value = ProblemModel(message ?: "TYPE_UNKNOWN")
                    detailsState.loading = false
                }
            }
        }
    }

    fun sendCarPosition() {
        val globalModeTitle = textResourcesPresenter.getText(StringResources.global_mode_notification_title)
        val title = textResourcesPresenter.getText(StringResources.serviceBooking_upcoming_service)
        val latitude = appointment?.dealer?.latitude
        val longitude = appointment?.dealer?.longitude
        // The position is sent only when the dealer has both coordinates; otherwise the call does
        // nothing.
        if (latitude != null && longitude != null) {
            coreModuleBusAdapter.sendPositionToCar(globalModeTitle, title, latitude, longitude)
        }
    }

    fun notifyDetailsChanged() {
        detailsState.notifyPropertyChanged(BindingKeys.details)
    }

    /**
     * Every field is evaluated once, in declaration order, when the state is built. Several
     * initializers read earlier fields (noAdditionalServices, hasTransport, showPst,
     * messageTitle), so reordering them would read values that are not yet set.
     */
    class AppointmentDetailsState(
        textResourcesPresenter: TextResourcesPresenter,
        feature: Feature,
        appointment: AppointmentModel?,
        vehicle: VehicleModel?,
        hasLimitedICupFunctionality: Boolean
    ) : TotalPriceBaseObservable(textResourcesPresenter) {
        var loading: Boolean = false
            set(value) {
                field = value
                // The setter notifies the loading binding key, so views bound to it update
                // whenever cancelAppointment changes the flag.
                notifyPropertyChanged(BindingKeys.loading)
            }
        /**
         * The result is false when the vehicle is null, when send-POI is unavailable, or when the
         * feature has limited ICup functionality.
         */
        var sendPoiEnabled = vehicle?.isSendPoiAvailable == true && !hasLimitedICupFunctionality
        var appointmentInfo: List<Pair<String, String>?>? = getAppointmentPriceRows(appointment)
        var additionalServices: List<Pair<String, String>?>? = getAdditionalServicePriceRows(appointment?.additionalServiceList)
        var noAdditionalServices = additionalServices.isNullOrEmpty()
        var dealerName = appointment?.dealer?.name
        var dealerAddress = textResourcesPresenter.getComposedAddressFromDealer(appointment?.dealer)
        var dealerPhone = appointment?.dealer?.phoneNumber
        var phoneIcon = DrawableResources.ic_phone
        var dealerEmail = appointment?.dealer?.email
        var emailIcon = DrawableResources.ic_email
        var customerComment = appointment?.customerComment.orEmpty()
        var customerInfo = appointment?.customer?.availableInfo
        /**
         * The formatter takes its Context from the global Koin container, so a Context must be
         * registered there before this state is created.
         */
        var startDateText: String? = VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get<Context>()).startDate(appointment?.scheduledTime?.first).endDate(appointment?.scheduledTime?.second).dayOfWeek(true).dayAndMonth(shortMonth = true).startingHour().endingHour().amPmIndicator().build()
        var servicesSummary: Pair<Int, String?>? = updateUltimatePriceBlock(appointment?.services, appointment?.additionalServiceList, true)
        var endDateText: String? = VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get<Context>()).startDate(appointment?.scheduledTime?.first).endDate(appointment?.scheduledTime?.second).dayOfWeek(true).dayAndMonth(shortMonth = true).startingHour().endingHour().amPmIndicator().build()
        var timeRangeDuration: String? = textResourcesPresenter.getTimeRangeDuration(appointment?.startingDate, appointment?.endingDate)
        var displayEstimatedServiceTime: Boolean = feature.isDisplayEstimatedServiceTime
        /**
         * This is also true when the vehicle or its market is null, because null never equals
         * "FR".
         */
        val notFrance = vehicle?.market != "FR"
        val disclaimerTextId = StringResources.serviceBooking_vida_price_disclaimer
        val transportText = textResourcesPresenter.getTransportText(appointment?.dropOffOptionModel)
        /**
         * The price is converted to a Double and its string form is then formatted; for a price of
         * 450 the input is "450.0". The result is null when there is no drop-off option or no
         * price.
         */
        val priceText: String? = appointment?.dropOffOptionModel?.price?.toDouble()?.toString()?.toFormattedPrice()
        val hasTransport = transportText != null
        var distanceText =
            textResourcesPresenter.getDistanceToDealer(
                appointment?.dealer?.getDistanceInKilometersFrom(
                    vehicle?.latitude,
                    vehicle?.longitude
                )
            )
        val pstNote = appointment?.pstResource?.parsePstResource().orEmpty()
        /**
         * A note made only of whitespace counts as blank, so it hides the PST section even when
         * the feature supports it.
         */
        var showPst = feature.supportsPst && pstNote.isNotBlank()

        /**
         * The SE market gets a fixed title; other markets take the technician title from the
         * appointment's PST preference.
         */
        val pstTitle = if (feature.market == "SE") {
            textResourcesPresenter.getText(StringResources.serviceBooking_your_pst)
        } else {
            textResourcesPresenter.getTechnicianTitleName(appointment?.pstPreference)
        }

        val messageTitle = textResourcesPresenter.getMessageTitleForAppointmentDetails(showPst)
        /**
         * The result is false when the dealer or its market id is missing.
         */
        val marketIdValid = appointment?.dealer?.marketId?.isValidMarketId() == true
        val bookingTitle = if (feature.market == "SE") {
            textResourcesPresenter.getText(StringResources.serviceBooking_your_booking)
        } else {
            textResourcesPresenter.getText(StringResources.serviceBooking_your_booking)
        }
    }

}
