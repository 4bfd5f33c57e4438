/*
 * Shows one service appointment's details and a map of the vehicle and the dealer, and lets the
 * user call or email the dealer, send the appointment to the car, add it to a calendar or cancel
 * it. Views are looked up through a per-id cache that onCreateView clears. onActivityCreated wires
 * the click handlers, creates the map controller and its view once, and starts collecting the view
 * model's appointment and problem flows. The map view is attached to its container in onResume and
 * detached in onPause, and markers are placed only when the map reports it is ready. Cancelling
 * goes through a confirm dialog and a consent check, which may open the consent screen, and a
 * pending-action flag in shared preferences that onResume acts on.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

import se.evtanor.vcc.plugins.vocwidgets.VOCTextView
import se.evtanor.vcc.servicebooking.FragmentAppointmentDetailsBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.track
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.map.managers.MapDelegateType
import com.galrebex.servicebooking.domain.model.VOCLatLng
import se.evtanor.vcc.servicebooking.map.models.VOCMarkerOptionsType
import se.evtanor.vcc.servicebooking.utils.formatWithArgument
import se.evtanor.vcc.servicebooking.utils.parseDateTime
import se.evtanor.vcc.servicebooking.view.ServiceBookingMainActivity
import se.evtanor.vcc.servicebooking.view.dialog.DialogOption
import se.evtanor.vcc.servicebooking.view.setTextColorResource
import se.evtanor.vcc.servicebooking.viewmodel.AppointmentDetailsViewModel

import maps.MapController
import maps.MapControllerFactory
import maps.MapDelegateListener
import mapmarkers.MapMarkerOptions

class AppointmentDetailsFragment : BaseFragment(), MapDelegateListener {

    /**
     * Maps view ids to views found under the fragment's root, and is cleared in onCreateView so
     * that a new view hierarchy is never served views from an earlier one.
     */
    val viewCache = mutableMapOf<Int, View>()
    val viewModel: AppointmentDetailsViewModel by viewModel()

    /**
     * This and mapController are created together in onActivityCreated and kept across view
     * recreation, and the null check there prevents a second controller from being created.
     */
    var mapView: View? = null
    var mapController: MapController? = null

    companion object {
        /**
         * Attaches the screen arguments for the appointment-details screen name, which
         * BaseFragment reads.
         */
        fun create(): AppointmentDetailsFragment {
            val fragmentAppointmentDetails = AppointmentDetailsFragment()
            fragmentAppointmentDetails.arguments = BaseFragment.screenArguments(ScreenNames.APPOINTMENT_DETAILS.value)
            return fragmentAppointmentDetails
        }
    }

    /**
     * Returns the cached view, or else searches the current root and caches only a hit, so a miss
     * is tried again on the next call; it returns null when the id is not cached and there is no
     * view yet.
     */
    fun findCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = this.view?.findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    /**
     * Does nothing while the fragment is detached, so a late flow emission or dialog callback
     * never reaches a missing activity.
     */
    fun navigateBack() {
        if (context != null) {
            parentActivity?.onBackPressed()
        }
    }

    /**
     * Does nothing when the view model has no appointment.
     */
    fun addToCalendar() {
        viewModel.appointment?.let {
            addToCalendar(it)
        }
    }

    fun setupCancelButton() {
        (findCachedView(R.id.service_booking_widget_btn_cancel_appointment) as VOCTextView)
            .setOnClickListener {
                analytics.track(Tracker.AppointmentDetailsAction.CANCEL_BUTTON_PRESSED)
                // To get the date time that needs to be passed in to the dialog message
                val startDate = viewModel.appointment?.startingDate?.parseDateTime(
                    viewModel.appointment
                        ?.dealer?.dealerTimeZone
                )

                // Format the date as month and day followed by the starting hour
                val formattedDeleteDateTime =
                    startDate?.let { it1 ->
                        VolvoTimeFormat.Builder(KoinJavaComponent.getKoin().get<Context>())
                            .startDate(it1)
                            .monthAndDay()
                            .startingHour()
                            .amPmIndicator()
                            .build()
                    }

                // Initiate the dialog with the date time in its message
                val dialogMessage = getString(R.string.serviceBooking_cancel_appointment_popup_description)
                    .formatWithArgument(formattedDeleteDateTime)

                // Ask the user to confirm the cancellation
                showConfirmDialog(
                    title = getString(R.string.serviceBooking_cancel_appointment),
                    message = dialogMessage,
                    positiveButtonText = getString(R.string.serviceBooking_ok),
                    negativeButtonText = getString(R.string.serviceBooking_cancel),
                    screenName = screenName
                ) {
                    // Only the confirm option acts. If the feature requires consent and the user
                    // has not consented, the consent screen is opened instead of cancelling, and
                    // onResume cancels later when the pending action in shared preferences is
                    // CANCEL_APPOINTMENT.
                    if (it is DialogOption.ConfirmOption) {
                        if (viewModel.feature.requestConsent && !sharedPrefs.hasConsented) {
                            context?.let { context ->
                                val consentIntent = ServiceBookingMainActivity.consentIntent(context)
                                // The same request code is used when a consent-check failure comes
                                // back in observeCancellationFailure.
                                startActivityForResult(consentIntent, 9125)
                            }
                        } else {
                            viewModel.cancelAppointment()
                        }
                    }
                }
            }
    }

    fun setupEmailClick() {
        // The non-null assertion requires the email row in the layout. A click is neither tracked
        // nor handled when the dealer has no email.
        findCachedView(R.id.service_booking_appointment_dealership_contact_email)!!.setOnClickListener {
            viewModel.appointment?.dealer?.email?.let {
                analytics.track(Tracker.AppointmentDetailsAction.CONTACT_DEALER_EMAIL_ROW_PRESSED)
                sendEmail(it)
            }
        }
    }

    fun setupPhoneClick() {
        // Same pattern as the email row: the click is neither tracked nor handled when the dealer
        // has no phone number.
        findCachedView(R.id.service_booking_appointment_dealership_contact_phone)!!.setOnClickListener {
            viewModel.appointment
                ?.dealer?.phoneNumber?.let {
                    analytics.track(Tracker.AppointmentDetailsAction.CONTACT_DEALER_PHONE_ROW_PRESSED)
                    dialPhone(it)
                }
        }
    }

    fun setupActionButton() {
        (findCachedView(R.id.service_booking_btn_action) as VOCTextView)
            .setOnClickListener {
                analytics.track(Tracker.AppointmentDetailsAction.SEND_TO_CAR_BUTTON_PRESSED)
                viewModel.sendToCar()
            }
    }

    /**
     * Null emissions are ignored. A consent-check failure opens the consent screen instead of an
     * error dialog. A connectivity failure shows the no-connection text, and every other type
     * shows the generic cancel error. In that dialog, confirming retries the cancellation and any
     * other option leaves the screen.
     */
    fun observeCancellationFailure() {
        collectWithLifecycle(viewModel.problemFlow) {
            if (it != null) {
                analytics.track(Tracker.AppointmentDetailsAction.CANCEL_FAILED)
                if (it.type == "TYPE_CONSENT_CHECK_FAIL") {
                    context?.let { context ->
                        val consentIntent = ServiceBookingMainActivity.consentIntent(context)
                        startActivityForResult(consentIntent, 9125)
                    }
                } else {
                    showErrorDialog(
                        title = R.string.serviceBooking_cancel_appointment,
                        message = if (it.type == "TYPE_CONNECTIVITY") {
                            R.string.hmiCore_no_connection_text
                        } else {
                            R.string.serviceBooking_cancel_appointment_popup_error
                        },
                        screenName = screenName
                    ) { option ->
                        when (option) {
                            is DialogOption.ConfirmOption -> {
                                viewModel.cancelAppointment()
                            }
                            else -> {
                                navigateBack()
                            }
                        }
                    }
                }
            }
        }
    }

    fun observeCancellationSuccess() {
        // Any non-null appointment emitted leaves the screen, and null emissions are ignored.
        collectWithLifecycle(viewModel.appointmentFlow) { appointment ->
            if (appointment != null) {
                navigateBack()
            }
        }
    }

    fun dialPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    fun sendEmail(email: String) {
        // Skipped while detached, because opening the email app needs a context.
        context?.let { ctx ->
            utilsHelper.openEmail(ctx, email)
        }
    }

    /**
     * Only Map_ready is handled, and the coordinates and id are ignored. Each known position gets
     * a marker and joins the bounds list, so the list holds zero, one or two points. For example,
     * with no vehicle position, only the dealer marker is placed and the bounds fit that single
     * point.
     */
    override fun onMapDelegateEvent(type: MapDelegateType?, latLng: VOCLatLng?, id: String?) {
        if (type == MapDelegateType.Map_ready) {
            val positions = mutableListOf<VOCLatLng>()

            viewModel.vehicle?.vocPosition?.let {
                positions.add(it)
                mapController?.addMarker(MapMarkerOptions(it, VOCMarkerOptionsType.Vehicle))
            }

            viewModel.appointment?.dealer?.vocPosition?.let {
                positions.add(it)
                mapController?.addMarker(MapMarkerOptions(it, VOCMarkerOptionsType.POIActive))
            }

            // A safe cast: if the container is missing or is not a LinearLayout, the markers stay
            // but the bounds are not fitted. Otherwise the container's current height and width
            // serve as the viewport, with zero padding.
            val mainView = findCachedView(R.id.service_booking_fragment_map_main_view) as? LinearLayout

            mainView?.apply {
                mapController?.fitBounds(positions, 0, height, width)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentAppointmentDetailsBinding>(
            inflater, R.layout.service_booking_fragment_appointment_details,
            container, false
        )
        // Set before the root is returned, so the layout's binding expressions have the state from
        // the start.
        binding.detailsState = viewModel.detailsState
        viewCache.clear()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupPhoneClick()
        setupEmailClick()
        setupCancelButton()
        setupActionButton()

        // Both are null only on this instance's first pass. Later view recreations reuse the
        // existing map view, and an empty Bundle stands in when there is no saved state.
        if (mapController == null && mapView == null) {
            mapController = MapControllerFactory.create()
            mapView = mapController?.createView(savedInstanceState ?: Bundle(), requireContext(), this, false, false)
        }

        observeCancellationSuccess()
        observeCancellationFailure()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.let {
            inflater.inflate(R.menu.service_booking_appointment_detail_menu, menu)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Calendar export runs here, but the result still comes from super, so this method does
        // not itself report the item as consumed.
        if (item.itemId == R.id.service_booking_add_to_calendar) {
            addToCalendar()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An unchecked cast: the title id must resolve to a VOCTextView.
        val title = findCachedView(R.id.service_booking_widget_title) as VOCTextView
        title.setTextColorResource(R.color.color_text_strong)
    }

    override fun onPause() {
        super.onPause()
        // Detaches the map view so that onResume can add it again, because addView throws for a
        // view that already has a parent.
        val mainView = findCachedView(R.id.service_booking_fragment_map_main_view) as LinearLayout
        mainView.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        val mainView = findCachedView(R.id.service_booking_fragment_map_main_view) as LinearLayout
        mainView.addView(mapView)

        // Refreshes the details each time the screen becomes visible.
        viewModel.notifyDetailsChanged()

        // Resets the flag to NONE before cancelling, so a pending cancellation runs once.
        if (sharedPrefs.consentPendingAction == ConsentPendingAction.CANCEL_APPOINTMENT) {
            sharedPrefs.consentPendingAction = ConsentPendingAction.NONE
            viewModel.cancelAppointment()
        }
    }

}
