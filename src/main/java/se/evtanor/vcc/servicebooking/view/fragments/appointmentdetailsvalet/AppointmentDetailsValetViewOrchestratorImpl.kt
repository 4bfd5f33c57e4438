/*
 * Drives the valet appointment details screen. On start it shows the selected appointment and
 * vehicle model and authenticates against Luxe. It then resolves the valet provider id from the
 * appointment and polls that booking, passing each result on to pricing, driver-contact, ETA and
 * delivery-preparation steps. The latest booking, cached pricing and contact capabilities, and the
 * polling job are mutable fields shared by these coroutines. The cancel button either cancels the
 * valet delivery of a cancellable booking or cancels the pickup appointment, possibly behind a
 * consent screen, and the error dialogs lead either to retries or back navigation.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import aw.d
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.cancelledRequestThrowable
import se.evtanor.vcc.servicebooking.domain.model.consentNotAcceptedThrowable
import se.evtanor.vcc.servicebooking.domain.model.jobWasCancelledThrowable
import se.evtanor.vcc.servicebooking.domain.model.noNetworkThrowable
import se.evtanor.vcc.servicebooking.usecase.luxe.AuthenticateUserOnLuxeUseCase
import se.evtanor.vcc.servicebooking.usecase.CancelAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.CancelValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverByPhoneUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.ContactDriverBySmsUseCase
import se.evtanor.vcc.servicebooking.usecase.DealershipPricingInfoUseCase
import se.evtanor.vcc.servicebooking.usecase.DisplaySelectedAppointmentUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchContactDriverCapabilitiesUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchDrivingEtaUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.GetVehicleModelUseCase
import se.evtanor.vcc.servicebooking.usecase.PrepareBookingForDeliveryUseCase
import se.evtanor.vcc.servicebooking.utils.canFetchDrivingEta
import se.evtanor.vcc.servicebooking.utils.findDriverContactId
import se.evtanor.vcc.servicebooking.utils.getDestinationLocation
import se.evtanor.vcc.servicebooking.utils.getOriginLocation
import se.evtanor.vcc.servicebooking.utils.isCancellable
import se.evtanor.vcc.servicebooking.utils.isCompletedBooking
import se.evtanor.vcc.servicebooking.utils.isContactDriverAllowed
import se.evtanor.vcc.servicebooking.utils.isServiceCompleted
import se.evtanor.vcc.servicebooking.utils.isValetDeliveryStage
import se.evtanor.vcc.servicebooking.utils.isWithinCancellationWindow
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption

/**
 * Handles the screen's click actions; navigation, analytics and the view coroutine scope are also
 * handed to BaseViewOrchestrator.
 */
internal class AppointmentDetailsValetViewOrchestratorImpl(
        private val authenticateUserOnLuxeUseCase: AuthenticateUserOnLuxeUseCase,
        private val displaySelectedAppointmentUseCase: DisplaySelectedAppointmentUseCase,
        private val fetchLuxeBookingDetailsUseCase: FetchLuxeBookingDetailsUseCase,
        private val dealershipPricingInfoUseCase: DealershipPricingInfoUseCase,
        private val fetchContactDriverCapabilitiesUseCase: FetchContactDriverCapabilitiesUseCase,
        private val cancelAppointmentUseCase: CancelAppointmentUseCase,
        private val cancelValetDeliveryUseCase: CancelValetDeliveryUseCase,
        private val getVehicleModelUseCase: GetVehicleModelUseCase,
        private val fetchDrivingEtaUseCase: FetchDrivingEtaUseCase,
        private val prepareBookingForDeliveryUseCase: PrepareBookingForDeliveryUseCase,
        private val contactDriverByPhoneUseCase: ContactDriverByPhoneUseCase,
        private val contactDriverBySmsUseCase: ContactDriverBySmsUseCase,
        private val appointmentInformationPresenter: AppointmentInformationPresenter,
        private val sharedPrefs: ServiceBookingSharedPrefs,
        private val feature: Feature,
        private val presentable: AppointmentDetailsContract.AppointmentDetailsPresentable,
        private val navigation: AppointmentNavigation,
        private val analytics: AppointmentAnalytics,
        viewCoroutineScope: CoroutineScope,
) : AppointmentDetailsValetActions, BaseViewOrchestrator(
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
) {
    // Last successfully polled booking, null until the first poll succeeds; it decides which
    // cancel path runs and is what cancelDelivery sends.
    private var booking: Booking? = null
    // Kept after the first success so later polls skip this request.
    private var dealershipPricingInfo: DealershipPricingInfo? = null
    // Kept after the first success so later polls skip this request.
    private var contactCapabilities: ContactCapabilities? = null
    // Handle on the polling coroutine; replaced whenever polling restarts, cancelled on stop or on
    // a booking error.
    private var bookingJob: Job? = null

    // Each start reruns the full load, including authentication, so polling ended by onStop starts
    // again when the screen returns.
    override fun onStart() {
        super.onStart()
        loadAppointmentDetails()
        loadVehicleModel()
    }

    // Stopping ends polling so no booking requests run while the screen is stopped;
    // cancelBookingJob also clears the loading indicator.
    override fun onStop() {
        super.onStop()
        cancelBookingJob()
    }

    // Does nothing when no appointment is selected or the dealer has no email; the trailing ?:
    // Unit makes the expression yield Unit in every case.
    override fun onEmailDealerClick() = getAppointmentModel()?.let {
        it.dealer?.email?.let { emailAddress ->
            navigation.sendEmail(emailAddress)
            analytics.trackEmailDealer()
        }
    } ?: Unit

    // Same shape as the email action: nothing happens without a selected appointment or dealer
    // phone number.
    override fun onCallDealerClick() = getAppointmentModel()?.let {
        it.dealer?.phoneNumber?.let { number ->
            navigation.dialPhone(number)
            analytics.trackCallDealer()
        }
    } ?: Unit

    override fun onCallDriverClick() = contactDriverByPhone()

    override fun onSmsDriverClick() = contactDriverBySms()

    // With a polled booking that is cancellable and inside its cancellation window, the user
    // cancels the valet delivery; otherwise, including before any booking has loaded, the pickup
    // appointment is cancelled instead.
    override fun onCancelBookingClick() = if (hasCancellableBooking()) {
        analytics.trackCancelBookingClick()
        navigation.showCancelBookingDialog { button ->
            if (button == DialogOption.ConfirmOption) {
                cancelDelivery()
            }
        }
    } else {
        analytics.trackCancelDeliveryClick()
        // The consent screen is shown whenever the feature flag requests consent or the user has
        // not consented yet; agreeing leads to the same confirmation dialog.
        if (feature.requestConsent || !sharedPrefs.hasConsented) {
            openConsentScreenAndCancel()
        } else {
            openCancelConfirmationDialog()
        }
    }

    override fun onBackClick() = navigation.navigateBack()

    override fun onCloseClick() {
        analytics.trackClose()
        navigation.closeScreen()
    }

    override fun onAppointmentClick() = getAppointmentModel()?.let {
        navigation.openAppointment(it)
    } ?: Unit

    // Reads the use case's current value on each call, so every caller sees the latest selected
    // appointment rather than a copy taken at start.
    private fun getAppointmentModel(): AppointmentModel? = displaySelectedAppointmentUseCase().value

    // Takes the first "valet" provider entry that has an id and parses it as a Long, e.g. "123"
    // gives 123L; a non-numeric id such as "abc" gives null without trying later entries.
    private fun findValetProviderId(appointmentModel: AppointmentModel): Long? {
        appointmentModel.providerDetails?.filter { it.provider == "valet" && it.id != null }?.map { it.id }?.firstOrNull()?.let {
            return it.toLongOrNull()
        }
        return null
    }

    // Shows the appointment at once, then starts loading and authenticates; nothing happens
    // without a selected appointment. Also reused after a delivery cancellation to refresh
    // everything.
    private fun loadAppointmentDetails() = getAppointmentModel()?.let { appointmentModel ->
        presentable.showAppointment(appointmentModel)
        presentable.setEstimatedServiceTimeVisible(feature.isDisplayEstimatedServiceTime)
        presentable.setLoading(true)
        authenticate()
    }

    // The model is shown only when the use case currently holds one.
    private fun loadVehicleModel() {
        getVehicleModelUseCase().value?.let {
            presentable.showVehicleModel(it)
        }
    }

    // Polling only starts after authentication succeeds; a cancelled job is not an error, so
    // stopping the screen mid-request shows no dialog.
    private fun authenticate() {
        launchInViewScope {
            authenticateUserOnLuxeUseCase.execute()
                    .onSuccess {
                        presentable.setLoading(false)
                        shouldFetchBookingInfo()
                    }.onFailure {
                        presentable.setLoading(false)
                        if (it != jobWasCancelledThrowable) {
                            showAppointmentErrorDialog()
                        }
                    }
        }
    }

    // Starts or restarts polling; the old job is cancelled first so at most one loop from here
    // runs. Without a valet provider id, loading turns off and nothing is polled.
    private fun shouldFetchBookingInfo() {
        launchInViewScope {
            getAppointmentModel()?.let { findValetProviderId(it) }
                    ?.let {
                        presentable.setLoading(true)
                        bookingJob?.cancel()
                        // Passing this makes the poll loop a child of the coroutine just launched,
                        // so it ends when that coroutine's scope is cancelled.
                        bookingJob = fetchBookingInfo(this, it)
                    }
                    ?: presentable.setLoading(false)
        }
    }

    // Polls the booking details every five seconds while the scope stays active.
    private fun fetchBookingInfo(lifecycleScope: CoroutineScope, bookingProviderId: Long): Job =
            lifecycleScope.launch {
                // Skips the loop entirely if the scope was cancelled before the coroutine started.
                if (!isActive) return@launch
                while (true) {
                    fetchLuxeBookingDetailsUseCase.execute(bookingProviderId)
                            .onSuccess {
                                presentable.setLoading(false)
                                booking = it
                                // A completed booking in the valet delivery stage closes the
                                // details instead of being rendered; the loop itself does not
                                // break here.
                                if (it.isCompletedBooking && it.isValetDeliveryStage) {
                                    navigation.closeBookingDetails()
                                } else {
                                    presentable.showBooking(it)
                                    // These run on every successful poll: pricing and capabilities
                                    // skip once cached, while the ETA and delivery preparation
                                    // repeat each time their conditions hold.
                                    shouldFetchDealershipPricingInfo(it.isServiceCompleted, it.dealershipId)
                                    shouldFetchContactDriverCapabilities(it)
                                    shouldFetchDriverEta(it)
                                    prepareBookingForDeliveryIfNeeded(it)
                                }
                            }.onFailure {
                                d.d("AppointmentDetailsValet", "error fetching booking :: ${it.message}")
                                // Cancellation failures are ignored and polling continues; any
                                // other failure cancels this job and shows the Luxe error dialog,
                                // whose confirm button restarts polling.
                                if (it != jobWasCancelledThrowable && it != cancelledRequestThrowable) {
                                    cancelBookingJob()
                                    showLuxeBookingErrorDialog()
                                }
                            }

                    // Five seconds converts to 5000 ms; the delay is a suspension point, so a
                    // cancel from cancelBookingJob ends the loop here.
                    delay(TimeUnit.SECONDS.toMillis(5L))
                    // Exits after the wait if the job was cancelled while a request or the delay
                    // was running.
                    if (!isActive) {
                        return@launch
                    }
                }
            }

    private fun prepareBookingForDeliveryIfNeeded(booking: Booking) {
        // Runs on every poll once the service is completed, not just the first time.
        if (booking.isServiceCompleted) {
            prepareBookingForDeliveryUseCase.execute(booking)
        }
    }

    // Also clears loading so a spinner is not left showing after polling stops.
    private fun cancelBookingJob() {
        presentable.setLoading(false)
        bookingJob?.cancel()
    }

    // False while no booking has been polled yet.
    private fun hasCancellableBooking() = booking?.let { canCancelBooking(it) } ?: false

    private fun canCancelBooking(it: Booking) = it.isCancellable && it.isWithinCancellationWindow

    private fun shouldFetchContactDriverCapabilities(booking: Booking) {
        launchInViewScope {
            // Capabilities are requested only when the booking names a driver contact, contacting
            // is allowed and the provider id resolves; a failure leaves the field null so the next
            // poll tries again.
            val shouldFetchContactDriverCapabilities = booking.findDriverContactId() != null && booking.isContactDriverAllowed
            val bookingProviderId = getAppointmentModel()?.let { findValetProviderId(it) }
            if (contactCapabilities == null && shouldFetchContactDriverCapabilities && bookingProviderId != null) {
                fetchContactDriverCapabilitiesUseCase.execute(bookingProviderId)
                        .onSuccess { capabilities ->
                            presentable.showContactCapabilities(capabilities)
                            contactCapabilities = capabilities
                        }
            }
        }
    }

    private fun shouldFetchDealershipPricingInfo(isServiceCompleted: Boolean, dealershipId: Long?) {
        launchInViewScope {
            // Pricing is requested only after the service is completed and the dealership id is
            // known; a failed request is retried on the next poll because the cache stays null.
            if (dealershipPricingInfo == null && isServiceCompleted && dealershipId != null) {
                dealershipPricingInfoUseCase.execute(dealershipId)
                        .onSuccess {
                            presentable.showDealershipPricingInfo(it)
                            dealershipPricingInfo = it
                        }
            }
        }
    }

    // The ETA is not cached, so with both endpoints known and the booking allowing it, each poll
    // refreshes the shown ETA; failures are silently ignored.
    private fun shouldFetchDriverEta(booking: Booking) {
        launchInViewScope {
            val origin = booking.getOriginLocation()
            val destination = booking.getDestinationLocation()
            if (origin != null && destination != null && booking.canFetchDrivingEta()) {
                fetchDrivingEtaUseCase.execute(origin, destination)
                        .onSuccess {
                            presentable.showDrivingEta(it)
                        }
            }
        }
    }

    private fun openCancelConfirmationDialog() {
        // The time text is composed from the current appointment, which may be null here.
        val timeConfirmationText = appointmentInformationPresenter.composeAppointmentTimeTextForValet(getAppointmentModel())
        // Only the confirm button proceeds to cancelPickup; any other choice just closes the
        // dialog.
        navigation.showCancelConfirmationDialog(timeConfirmationText) { button ->
            if (button is DialogOption.ConfirmOption) {
                cancelPickup()
            }
        }
    }

    // Loading is turned on before the checks; a missing appointment or id shows the error dialog,
    // which navigates back once closed.
    private fun cancelPickup() {
        launchInViewScope {
            presentable.setLoading(true)
            val appointment = getAppointmentModel()
            if (appointment == null) {
                showAppointmentErrorDialog()
                return@launchInViewScope
            }

            val id = appointment.id
            if (id != null ) {
                // On success the user is taken back to the list of appointments.
                cancelAppointmentUseCase.execute(id)
                        .onSuccess { appointment ->
                            presentable.setLoading(false)
                            navigation.navigateToAppointments()
                        }.onFailure {
                            presentable.setLoading(false)
                            analytics.trackCancelPickupError()

                            // Every failure is tracked, then routed: missing consent reopens the
                            // consent screen and confirmation, no network shows a retryable
                            // network dialog, and anything else shows a retryable generic dialog.
                            when (it) {
                                consentNotAcceptedThrowable -> {
                                    openConsentScreenAndCancel()
                                }
                                noNetworkThrowable -> {
                                    dealWithCancelPickupNetworkError()
                                }
                                else -> {
                                    dealWithCancelPickupGenericError()
                                }
                            }
                        }
            } else {
                showAppointmentErrorDialog()
            }
        }
    }

    // Disagreeing does nothing, leaving the user on this screen with the appointment untouched.
    private fun openConsentScreenAndCancel() {
        navigation.showConsentScreen(
                userDecision = null,
                onAgreeClick = { openCancelConfirmationDialog() },
                onDisagreeClick = { }
        )
    }

    // The provider id may be null and is passed to the use case as is; a number is dialled only
    // when one is returned, and any failure shows a plain error dialog.
    private fun contactDriverByPhone() {
        launchInViewScope {
            val valetProviderId = getAppointmentModel()?.let { findValetProviderId(it) }
            contactDriverByPhoneUseCase.execute(valetProviderId)
                    .onSuccess {
                        val phoneNumber = it.driverContactCall.phoneNumber
                        if (phoneNumber != null) {
                            navigation.dialPhone(phoneNumber)
                        }
                    }.onFailure {
                        navigation.showErrorDialog { }
                    }
        }
    }

    // Mirrors the phone flow but opens an SMS to the returned driver number.
    private fun contactDriverBySms() {
        launchInViewScope {
            val valetProviderId = getAppointmentModel()?.let { findValetProviderId(it) }
            contactDriverBySmsUseCase.execute(valetProviderId)
                    .onSuccess {
                        val phoneNumber = it.driverContactCall.phoneNumber
                        if (phoneNumber != null) {
                            navigation.sendSms(phoneNumber)
                        }
                    }.onFailure {
                        navigation.showErrorDialog { }
                    }
        }
    }

    // Works on the last polled booking; success reloads the appointment details, which
    // re-authenticates and restarts polling so the updated booking is shown.
    private fun cancelDelivery() {
        launchInViewScope {
            presentable.setLoading(true)
            val currentBooking = booking ?: return@launchInViewScope

            cancelValetDeliveryUseCase.execute(currentBooking)
                    .onSuccess {
                        presentable.setLoading(false)
                        loadAppointmentDetails()
                    }.onFailure {
                        presentable.setLoading(false)
                        if (it == noNetworkThrowable) {
                            dealWithCancelDeliverNetworkError()
                        } else {
                            dealWithCancelDeliveryGenericError()
                        }
                    }
        }
    }

    // Confirm retries the delivery cancellation; any other button only closes the dialog and the
    // user stays on the screen.
    private fun dealWithCancelDeliveryGenericError() =
            navigation.showGenericErrorDialog { button ->
                if (button == DialogOption.ConfirmOption) {
                    cancelDelivery()
                }
            }

    // Same retry rule as the generic delivery error, shown as a network error.
    private fun dealWithCancelDeliverNetworkError() =
            navigation.showNetworkErrorDialog { button ->
                if (button == DialogOption.ConfirmOption) {
                    cancelDelivery()
                }
            }

    // Confirm retries the pickup cancellation; any other button leaves the screen.
    private fun dealWithCancelPickupGenericError() =
            navigation.showGenericErrorDialog { button ->
                if (button is DialogOption.ConfirmOption) {
                    cancelPickup()
                } else {
                    navigation.navigateBack()
                }
            }

    // Same retry-or-leave rule as the generic pickup error, shown as a network error.
    private fun dealWithCancelPickupNetworkError() {
        navigation.showNetworkErrorDialog { button ->
            if (button is DialogOption.ConfirmOption) {
                cancelPickup()
            } else {
                navigation.navigateBack()
            }
        }
    }

    // The callback ignores which button was pressed and always navigates back.
    private fun showAppointmentErrorDialog() =
            navigation.showErrorDialog {
                navigation.navigateBack()
            }

    // Confirm starts a fresh poll loop in place of the cancelled one; dismiss leaves the screen.
    private fun showLuxeBookingErrorDialog() {
        navigation.showLuxeErrorDialog { button ->
            when(button) {
                DialogOption.ConfirmOption -> shouldFetchBookingInfo()
                DialogOption.DismissOption -> navigation.navigateBack()
            }
        }
    }
}
