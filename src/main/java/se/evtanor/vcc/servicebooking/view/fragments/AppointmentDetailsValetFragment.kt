/*
 * Shows the details of a valet appointment by checking Luxe authentication on each resume,
 * fetching the booking and filling the view model's state object, which the data-bound layout
 * reads. Results for the booking, dealership pricing, driver contact capabilities and driver
 * contact numbers arrive as LiveData and are applied by small handler methods. Pickup, vehicle and
 * dropoff markers are drawn on an embedded map once the map reports it is ready. Pickup
 * cancellation goes through the view model and may first need the consent screen. Delivery
 * cancellation cancels the dropoff request and refreshes the booking on success. The map view is
 * created once and is attached to its container on resume and detached on pause.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import logging.Logger
import se.evtanor.vcc.plugins.voctheme.ThemeUtils
import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.servicebooking.Analytics
import se.evtanor.vcc.servicebooking.AppointmentDetailsValetBinding
import se.evtanor.vcc.servicebooking.ColorRes
import se.evtanor.vcc.servicebooking.ConsentPendingAction
import se.evtanor.vcc.servicebooking.IdRes
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.MenuRes
import se.evtanor.vcc.servicebooking.ScreenNames
import resources.StringResources
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.api.source.luxe.LuxeApiError
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.ContactCapabilities
import se.evtanor.vcc.servicebooking.domain.model.DealershipPricingInfo
import se.evtanor.vcc.servicebooking.domain.model.DriverContact
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import com.galrebex.servicebooking.domain.model.VOCLatLng
import se.evtanor.vcc.servicebooking.map.models.VOCMarkerOptionsType
import se.evtanor.vcc.servicebooking.map.managers.MapDelegateType
import se.evtanor.vcc.servicebooking.utils.BookingUtils
import se.evtanor.vcc.servicebooking.utils.formatMessage
import se.evtanor.vcc.servicebooking.view.ServiceBookingMainActivity
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.setTextColorRes
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentDetailsValetViewModel
import maps.MapController
import maps.MapControllerFactory
import maps.MapDelegateListener
import mapmodels.MapMarkerOptions

/**
 * Implements MapDelegateListener so that the map controller can report events back through
 * onMapEvent, because the fragment passes itself as the listener when it creates the map view.
 */
class AppointmentDetailsValetFragment : BaseFragment(), MapDelegateListener {

    /**
     * This flag is set only by the Map_ready event. updateMapMarkers does nothing until it is
     * true, so a booking that arrives earlier gets its markers when the ready event calls
     * updateMapMarkers again.
     */
    private var mapReady = false
    private val viewModel by viewModel<AppointmentDetailsValetViewModel>()
    /**
     * mapView and map are created together once for each fragment instance in onActivityCreated
     * and kept across pause and resume. Only the view's attachment to its container changes.
     */
    private var mapView: View? = null
    private var map: MapController? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding's state is the view model's own state object, so UI fields and the loading
        // flag change through data binding rather than through direct view calls in this class.
        val binding: AppointmentDetailsValetBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.service_booking_fragment_appointment_details_valet, container, false
        )
        binding.state = viewModel.state
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val txtTitle = requireView().findViewById<VOCTextView>(IdRes.service_booking_widget_title)
        txtTitle.setTextColorRes(ColorRes.color_text_strong)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Click handlers are wired here rather than in onCreateView because they use
        // requireView(), which needs the view that onCreateView has already returned.
        setupPhoneClick()
        setupEmailClick()
        setupCancelButton()

        requireView().findViewById<ImageView>(IdRes.servicebooking_widget_valet_driver_information_message_icon).setOnClickListener(this::onMessageDriverClick)
        requireView().findViewById<ImageView>(IdRes.servicebooking_widget_valet_driver_information_call_icon).setOnClickListener(this::onCallDriverClick)
        requireView().findViewById<VOCTextView>(IdRes.servicebooking_widget_valet_booking_status_info_book_delivery).setOnClickListener(this::onBookDeliveryClick)

        // This guard keeps one controller and one view for the fragment's whole life. An empty
        // Bundle is passed when there is no saved state.
        if (map == null && mapView == null) {
            map = MapControllerFactory.create()
            mapView = map?.createView(
                savedInstanceState ?: Bundle(),
                requireContext(),
                this,
                false,
                false
            )
        }

        // The pricing and capability observers are registered once here. The fetches that feed
        // them are started later from showBooking.
        observePricing()
        observeValetState()

        // These observe the outcome of the pickup cancellation that cancelAppointmentValet starts.
        onAppointmentValetCancellationSuccessState()
        onAppointmentValetCancellationFailedState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, and the add-to-calendar item would
        // not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuRes.service_booking_appointment_detail_valet_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the add-to-calendar item is handled here. The super result is still returned for
        // every item, including this one.
        if (item.itemId == IdRes.service_booking_valet_add_to_calendar) {
            addToCalendar()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun addToCalendar() {
        // Does nothing while appointment is null. addToCalendar(it) is the overload that takes the
        // appointment, not a recursive call to this method.
        viewModel.appointment?.let { addToCalendar(it) }
    }

    override fun onResume() {
        super.onResume()
        // The loading flag is raised before the consent check. It is cleared by onDetailsResult,
        // or by showGenericErrorDialog on denial or when the IDs are missing.
        viewModel.state.setLoading(true)

        // Each resume starts a new authentication check, so the booking is fetched again every
        // time the screen returns to the foreground.
        observeViewModelState()

        // This is paired with removeAllViews in onPause. The same mapView is re-added on every
        // resume, and Android refuses to add a view that still has a parent.
        requireView().findViewById<LinearLayout>(IdRes.service_booking_fragment_valet_map_main_view).addView(mapView)

        //Resume a pending appointment cancellation once consent has been handled
        val bookingPendingAction = sharedPrefs.consentPendingAction
        if (bookingPendingAction == ConsentPendingAction.CANCEL_APPOINTMENT) {
            // The flag is reset to NONE before cancelling, so a later resume does not start the
            // cancellation a second time.
            sharedPrefs.consentPendingAction = ConsentPendingAction.NONE
            viewModel.cancelAppointmentValet()
        }
    }

    private fun observeViewModelState() {
        // The result goes to onConsentResult. True refreshes the details and false shows the retry
        // dialog.
        viewModel.checkLuxeAuthentication().observe(viewLifecycleOwner) {
            onConsentResult(it)
        }
    }

    private fun onConsentResult(isConsentGranted: Boolean?) {
        // A null result matches neither branch, so nothing runs and the loading flag set in
        // onResume stays on.
        when (isConsentGranted) {
            true -> onConsentGranted()
            false -> onConsentDenied()
        }
    }

    private fun onConsentDenied() {
        showGenericErrorDialog()
    }

    private fun onConsentGranted() {
        refreshDetails()
    }

    override fun onPause() {
        super.onPause()
        // The map view is detached here so that onResume can attach it again. The fetch job is
        // cancelled, and onResume starts a new check.
        requireView().findViewById<LinearLayout>(IdRes.service_booking_fragment_valet_map_main_view).removeAllViews()
        viewModel.cancelFetchJob()
    }

    private fun setupPhoneClick() {
        val phone =
            requireView().findViewById<View>(IdRes.service_booking_appointment_valet_dealership_contact_phone)
        phone.setOnClickListener(this::onDealerPhoneClick)
    }

    private fun setupEmailClick() {
        val email =
            requireView().findViewById<View>(IdRes.service_booking_appointment_valet_dealership_contact_email)
        email.setOnClickListener(this::onDealerEmailClick)
    }

    private fun setupCancelButton() {
        requireView().findViewById<VOCTextView>(IdRes.service_booking_widget_valet_btn_cancel_appointment)
            .setOnClickListener(this::onCancelButtonClick)
    }

    private fun refreshDetails() {
        // The first value of the pair is used as the customer id and the second as the provider
        // id, as the named arguments below show. A null pair ends in the error dialog.
        val pair = viewModel.getCustomerAndProviderIds()
        if (pair == null) { // No IDs, nothing we can do
            onDetailsLoadFailed()
        } else {
            viewModel.fetchLuxeBooking(customerId = pair.first, providerId = pair.second)
                .observe(viewLifecycleOwner) {
                    onDetailsResult(viewModel, it)
                }
        }
    }

    private fun showBooking(booking: Booking) {
        // The booking is pushed into the state first, because the marker, status-icon, pricing and
        // capability checks below all read that state.
        viewModel.updateBookingUi(booking)
        updateMapMarkers()
        updateStatusIcons()

        // Pricing
        if (viewModel.state.isCompleted && viewModel.dealershipPricingLive.value == null) {
            viewModel.fetchDealershipPricingInfo(booking)
        }

        //Contact Driver
        if (viewModel.state.isContactCapabilitiesNeeded() && viewModel.contactCapabilitiesLive.value == null) {
            viewModel.fetchContactDriverCapabilities()
        }

        //A valet booking with a pending cancellation is handed on right away
        if (BookingUtils.isValetBooking(booking) &&
            BookingUtils.isCancellationPending(booking)
        ) {
            onCancellationPending()
        }
    }

    private fun onCancellationPending() {
        // This reads the last booking result held in luxeBookingLive, not the booking passed to
        // showBooking. If that value is not a Success, the cancellation flow does not open.
        val dataResult = viewModel.luxeBookingLive.value
        if (dataResult is DataResult.Success) {
            viewModel.updateBooking(dataResult.data)
            viewModel.openCancellationFlow()
        }
    }

    private fun onDetailsResult(
        viewModel: AppointmentDetailsValetViewModel,
        result: DataResult<Booking, LuxeApiError>
    ) {
        // Loading is cleared for both outcomes before the booking is shown or the error dialog
        // appears.
        viewModel.state.setLoading(false)
        when (result) {
            is DataResult.Success -> {
                showBooking(result.data)
            }
            is DataResult.DataResultFailure -> {
                onDetailsLoadFailed()
            }
        }
    }

    private fun onDetailsLoadFailed() {
        // The fetch job is stopped before the retry dialog appears, so a retry starts over from
        // the authentication check.
        viewModel.cancelFetchJob()
        showGenericErrorDialog()
    }

    private fun showGenericErrorDialog() {
        viewModel.state.setLoading(false)
        // The confirm option restarts from observeViewModelState, so authentication is checked
        // again before the next fetch. Any other option just closes the dialog and leaves the
        // screen as it is.
        showOptionsDialog(
            StringResources.hmiCore_something_went_wrong,
            StringResources.hmiCore_no_connection_text,
            StringResources.hmiCore_try_again,
            screenName = parentFragmentScreenName
        ) { option ->
            if (option == DialogOption.ConfirmOption) {
                observeViewModelState()
            }
        }
    }

    private fun onDealerPhoneClick(view: View) {
        // Nothing happens, not even tracking, when the appointment, its dealer or the phone number
        // is null.
        viewModel.appointment?.dealer?.phoneNumber?.let {
            Analytics.track(
                analytics,
                Tracker.AppointmentDetailsValetAction.CONTACT_DEALER_PHONE_ROW_PRESSED
            )
            dialPhone(it)
        }
    }

    private fun onDealerEmailClick(view: View) {
        viewModel.appointment?.dealer?.email?.let {
            Analytics.track(
                analytics,
                Tracker.AppointmentDetailsValetAction.CONTACT_DEALER_EMAIL_ROW_PRESSED
            )
            sendEmail(it)
        }
    }

    private fun sendEmail(emailAddress: String) {
        // The email is skipped when the fragment has no context.
        context?.let {
            appUtils.openEmail(it, emailAddress)
        }
    }

    private fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL opens the dialler with the number filled in, for example "tel:123", without
        // placing the call, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        startActivity(intent)
    }

    private fun showPricing(result: Booking, price: DealershipPricingInfo?) {
        context?.let {
            viewModel.updatePricingText(it, result, price)
        }
    }

    private fun textDriverClick() {
        // A new observer is attached for each tap. onDriverTextResult clears the loading flag for
        // both outcomes.
        viewModel.state.setLoading(true)
        viewModel.fetchContactDriverText().observe(viewLifecycleOwner) {
            onDriverTextResult(it)
        }

    }

    private fun callDriverClick() {
        viewModel.state.setLoading(true)
        viewModel.fetchContactDriverCall().observe(viewLifecycleOwner) {
            onCallDriverResult(it)
        }
    }

    private fun onDriverTextResult(results: DataResult<DriverContact, LuxeApiError>) {
        viewModel.state.setLoading(false)
        when (results) {
            is DataResult.Success -> {
                // An sms: URI opened with ACTION_VIEW lets a messaging app start a conversation
                // with that number. A null number clears the loading flag and does nothing else.
                results.data.driverContactText.phoneNumber?.let { phoneNumber ->
                    val url: String = "sms:$phoneNumber"
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
            is DataResult.DataResultFailure -> {
                // With cancelable = false the user must choose an option. Confirm repeats the
                // whole fetch through textDriverClick, and any other option just closes the
                // dialog.
                showOptionsDialog(
                    StringResources.hmiCore_something_went_wrong,
                    StringResources.hmiCore_no_connection_text,
                    StringResources.hmiCore_try_again,
                    screenName = parentFragmentScreenName,
                    cancelable = false
                ) { option ->
                    if (option == DialogOption.ConfirmOption) {
                        textDriverClick()
                    }
                }
            }
        }
    }

    private fun onCallDriverResult(results: DataResult<DriverContact, LuxeApiError>) {
        viewModel.state.setLoading(false)
        when (results) {
            is DataResult.Success -> {
                // The number is prefixed with "tel:" and opened with ACTION_DIAL, the same way
                // dialPhone does it, so the user still places the call.
                results.data.driverContactCall.phoneNumber?.let { url ->
                    val uri = Uri.parse("tel:$url")
                    val intent = Intent(Intent.ACTION_DIAL, uri)
                    startActivity(intent)
                }
            }
            is DataResult.DataResultFailure -> {
                showOptionsDialog(
                    StringResources.hmiCore_something_went_wrong,
                    StringResources.hmiCore_no_connection_text,
                    StringResources.hmiCore_try_again,
                    screenName = parentFragmentScreenName,
                    cancelable = false
                ) { option ->
                    if (option == DialogOption.ConfirmOption) {
                        callDriverClick()
                    }
                }
            }
        }
    }

    private fun updateStatusIcons() {
        // Each status check is independent, so several reached steps can show the medium font at
        // the same time.
        if (viewModel.state.isEnRoute)
            ThemeUtils.setFont(
                requireView().findViewById(IdRes.servicebooking_widget_valet_driver_status_info_enroute),
                "volvo_sanspro_medium.otf"
            )
        if (viewModel.state.isNearby)
            ThemeUtils.setFont(
                requireView().findViewById(IdRes.servicebooking_widget_valet_driver_status_info_nearby),
                "volvo_sanspro_medium.otf"
            )
        if (viewModel.state.isArrived)
            ThemeUtils.setFont(
                requireView().findViewById(IdRes.servicebooking_widget_valet_driver_status_info_arrived),
                "volvo_sanspro_medium.otf"
            )
        if (viewModel.state.isCompleted)
            ThemeUtils.setFont(
                requireView().findViewById(IdRes.servicebooking_widget_valet_booking_status_info_completed),
                "volvo_sanspro_medium.otf"
            )
    }

    private fun updateMapMarkers() {
        if (mapReady) {
            // The map is cleared first so that markers from earlier refreshes do not pile up.
            map?.clear()
            // This list collects every marker position so the camera can fit all of them. For
            // example, with only a pickup and a vehicle location it holds two points.
            val zoomRect = ArrayList<VOCLatLng>()
            viewModel.state.pickupLocation?.let {
                zoomRect.add(it)
                map?.addMarker(MapMarkerOptions(it, VOCMarkerOptionsType.POIActive))
            }

            viewModel.state.vehicleLocation?.let {
                zoomRect.add(it)
                map?.addMarker(MapMarkerOptions(it, VOCMarkerOptionsType.VehicleValet))
            }
            viewModel.state.dropoffLocation?.let {
                zoomRect.add(it)
                map?.addMarker(MapMarkerOptions(it, VOCMarkerOptionsType.POIActive))
            }

            // The nullable view is used because this can run from the map callback after the view
            // is gone. The container's current pixel size is passed, and zooming is skipped when
            // no location is known.
            val mapMainView =
                view?.findViewById<LinearLayout>(IdRes.service_booking_fragment_valet_map_main_view)
            if (mapMainView != null && zoomRect.isNotEmpty()) {
                map?.zoomToFit(
                    zoomRect,
                    mapMainView.width,
                    mapMainView.height,
                    0,
                    false
                )
            }
        }
    }

    private fun navigateBack() {
        // onBackPressed is sent only while the fragment is attached to a context.
        if (context != null) {
            activity?.onBackPressed()
        }
    }

    override fun onMapEvent(type: MapDelegateType, latlng: VOCLatLng?, text: String?) {
        // Only the ready event is acted on. All other map events, including their coordinates and
        // text, are ignored.
        if (type == MapDelegateType.Map_ready) {
            mapReady = true
            updateMapMarkers()
        }
    }

    private fun onCancelButtonClick(view: View) {
        // The state decides between the two flows, which use different confirmation texts and
        // different cancellation calls.
        if (viewModel.state.isValetDelivery()) {
            cancelValetDelivery()
        } else {
            cancelValetPickup()
        }
    }

    private fun onMessageDriverClick(view: View) {
        textDriverClick()
    }

    private fun onCallDriverClick(view: View) {
        callDriverClick()
    }

    private fun onBookDeliveryClick(view: View) {
        Analytics.track(
            analytics,
            Tracker.AppointmentDetailsValetAction.BOOK_DELIVERY_BUTTON_PRESSED
        )
        // Both an appointment and a successful booking result are required. Otherwise the tap is
        // tracked but no flow opens.
        viewModel.appointment?.let {
            val booking = viewModel.luxeBookingLive.value
            if (booking is DataResult.Success) {
                viewModel.updateBooking(booking.data)
                viewModel.openDeliveryFlow()
            }
        }
    }

    private fun cancelValetPickup() {
        Analytics.track(analytics, Tracker.AppointmentDetailsValetAction.CANCEL_BUTTON_PRESSED)
        // formatMessage puts the formatted scheduled time into the placeholder of the description
        // text.
        val friendlyDateTime = viewModel.formatScheduledTime()
        val description = formatMessage(
            getString(StringResources.serviceBooking_cancel_appointment_popup_description),
            friendlyDateTime
        )
        showConfirmDialog(
            getString(StringResources.serviceBooking_cancel_appointment),
            description,
            getString(StringResources.serviceBooking_ok),
            getString(StringResources.serviceBooking_cancel),
            parentFragmentScreenName
        ) { option ->
            if (option is DialogOption.ConfirmOption) {
                // When the feature requests consent and it has not been given, the consent screen
                // opens instead of cancelling. onResume later cancels if consentPendingAction is
                // CANCEL_APPOINTMENT.
                if (viewModel.feature.requestConsent && !sharedPrefs.hasConsented) {
                    context?.let {
                        // 9125 is the request code of the consent screen
                        startActivityForResult(
                            ServiceBookingMainActivity.newIntent(it).putExtra("START_FOR_PERMISSION_INTENT_FLAG", true),
                            9125
                        )
                    }
                } else {
                    viewModel.cancelAppointmentValet()
                }
            }
        }
    }

    private fun cancelValetDelivery() {
        Analytics.track(
            analytics,
            Tracker.AppointmentDetailsValetAction.CANCEL_BOOKING_BUTTON_PRESSED
        )
        val description = getString(StringResources.carSharing_confirmation_cancel)
        showConfirmDialog(
            getString(StringResources.carSharing_cancel_booking),
            description,
            getString(StringResources.serviceBooking_ok),
            getString(StringResources.serviceBooking_cancel),
            parentFragmentScreenName
        ) { option ->
            if (option is DialogOption.ConfirmOption) {
                // Cancellation needs the last successful booking. With no Success value,
                // confirming does nothing.
                val dataResult = viewModel.luxeBookingLive.value
                if (dataResult is DataResult.Success) {
                    val booking = dataResult.data
                    submitDeliveryCancellation(booking)
                }
            }
        }
    }

    private fun submitDeliveryCancellation(booking: Booking) {
        Analytics.track(
            analytics,
            Tracker.AppointmentDetailsValetAction.CANCEL_BOOKING_BUTTON_PRESSED
        )
        // booking.id is passed as the customer id and the signed-in user's id as the provider id.
        // The dropoff request id names what is cancelled.
        val customerId = booking.id
        val providerId = viewModel.user?.id
        val dropoffRequestId = booking.dropoffRequest?.id

        // If the user id or the dropoff request is missing, nothing is sent and no loading is
        // shown.
        if (providerId != null && dropoffRequestId != null) {
            viewModel.state.setLoading(true)
            viewModel.cancelDeliveryRequest(providerId, customerId, dropoffRequestId)
                .observe(viewLifecycleOwner) {
                    onCancelBookingResult(customerId, booking, it)
                }
        }
    }

    private fun onCancelBookingResult(
        id: Long,
        booking: Booking,
        result: DataResult<Booking, LuxeApiError>
    ) {
        if (result is DataResult.Success) {
            Logger.getInstance().debug(
                AppointmentDetailsValetFragment::class.java.simpleName,
                "Valet Delivery with booking ID $id was cancelled."
            )
            // A null error tells onCancelValetDelivery that the cancellation succeeded.
            onCancelValetDelivery(booking, null)
        } else if (result is DataResult.DataResultFailure) {
            Logger.getInstance().error(
                AppointmentDetailsValetFragment::class.java.simpleName,
                "Valet Delivery with booking ID $id was NOT cancelled."
            )
            onCancelValetDelivery(booking, result.error)
        }
    }


    private fun onCancelValetDelivery(booking: Booking, failure: LuxeApiError?) {
        // A non-null failure leads to a retry dialog. A null failure runs the block that refreshes
        // the booking.
        failure?.let {
            Analytics.track(
                analytics,
                Tracker.AppointmentDetailsValetAction.CANCEL_BOOKING_FAILED
            )
            viewModel.state.setLoading(false)
            //Indicate Action failed
            val description = when (it) {
                LuxeApiError.CONNECTIVITY -> StringResources.hmiCore_no_connection_text
                else -> StringResources.serviceBooking_cancel_appointment_popup_error
            }
            showOptionsDialog(
                StringResources.carSharing_cancel_booking,
                description,
                screenName = parentFragmentScreenName
            ) { option ->
                if (option is DialogOption.ConfirmOption) {
                    // Confirming resubmits the same booking, so a repeated failure shows this
                    // dialog again.
                    submitDeliveryCancellation(booking)
                }
            }
        } ?: run {
            //Re-trigger the booking refresh
            requireView().findViewById<ScrollView>(IdRes.service_booking_appointment_details_valet_scroll_view)
                .fullScroll(View.FOCUS_UP)
            // The view scrolls to the top first so the updated status is in view. refreshDetails
            // fetches again without a new authentication check.
            refreshDetails()
        }
    }

    private fun onAppointmentValetCancellationSuccessState() {
        observeState(viewModel.cancellationSuccessState) { appointment: AppointmentModel? ->
            if (appointment != null) {
                // Null values posted to this state are ignored.
                viewModel.onAppointmentCancelled()
            }
        }
    }

    private fun onAppointmentValetCancellationFailedState() {
        observeState(viewModel.cancellationFailedState) { problem: ProblemModel? ->
            if (problem != null) {
                Analytics.track(analytics, Tracker.AppointmentDetailsValetAction.CANCEL_FAILED)
                // A consent-check failure opens the consent screen instead of an error dialog.
                // Problem types are compared as plain strings.
                if (problem.type == "TYPE_CONSENT_CHECK_FAIL") {
                    context?.let {
                        // 9125 is the request code of the consent screen
                        startActivityForResult(ServiceBookingMainActivity.newIntent(it).putExtra("START_FOR_PERMISSION_INTENT_FLAG", true), 9125)
                    }
                } else {
                    // A connectivity problem gets the no-connection text, and every other type
                    // gets the generic cancellation error.
                    val description = if (problem.type == "TYPE_CONNECTIVITY") {
                        StringResources.hmiCore_no_connection_text
                    } else {
                        StringResources.serviceBooking_cancel_appointment_popup_error
                    }
                    // Confirming retries the cancellation through the view model. Any other choice
                    // leaves the screen through navigateBack.
                    showOptionsDialog(
                        StringResources.serviceBooking_cancel_appointment,
                        description,
                        screenName = parentFragmentScreenName
                    ) { option ->
                        if (option is DialogOption.ConfirmOption) {
                            viewModel.cancelAppointmentValet()
                        } else {
                            navigateBack()
                        }
                    }
                }
            }
        }
    }

    private fun observeValetState() {
        viewModel.contactCapabilitiesLive.observe(viewLifecycleOwner) {
            onCapabilitiesResult(viewModel, it)
        }
    }

    private fun onCapabilitiesResult(
        viewModel: AppointmentDetailsValetViewModel,
        it: DataResult<ContactCapabilities, LuxeApiError>?
    ) {
        // Only a Success updates the state. Failures and null values are ignored, so the driver
        // contact options stay as they were.
        when (it) {
            is DataResult.Success -> {
                viewModel.updateContactCapabilities(it.data)
            }
        }
    }

    private fun observePricing() {
        viewModel.dealershipPricingLive.observe(viewLifecycleOwner) {
            onPricingResult(it)
        }
    }

    private fun onPricingResult(result: DataResult<DealershipPricingInfo?, LuxeApiError>?) {
        // Pricing is shown only while a successful booking is held, because the pricing text is
        // built from the booking. A pricing failure still updates the text, with a null price.
        viewModel.luxeBookingLive.value?.let {
            if (it is DataResult.Success) {
                when (result) {
                    is DataResult.Success -> {
                        showPricing(it.data, result.data)
                    }
                    is DataResult.DataResultFailure -> {
                        showPricing(it.data, null)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): AppointmentDetailsValetFragment {
            return AppointmentDetailsValetFragment().apply {
                // The screen name is stored in the fragment arguments, which the system keeps when
                // it recreates the fragment.
                arguments = BaseFragment.newArguments(ScreenNames.APPOINTMENT_DETAILS_VALET.value)
            }
        }
    }
}
