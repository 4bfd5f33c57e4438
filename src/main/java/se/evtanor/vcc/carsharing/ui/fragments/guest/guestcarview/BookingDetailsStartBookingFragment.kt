/*
 * Shows a guest's active car-sharing booking: a map with the car's position, a header with the
 * booking end time, three action buttons, two footer links and an optional warning.
 * GuestCarViewPresenter supplies labels, icons, the car position and the remote commands, and
 * calls back into the fragment through its interface methods; map events arrive through
 * MapDelegateListener. Whether the actions can be tapped is worked out again in
 * updateActionsEnabled each time the car location, the in-flight action flag, the engine status or
 * the service's ongoing-action state may have changed. Setup runs in order: newInstance stores the
 * booking in the arguments and sharedCar on the instance, onCreateView binds the views, and
 * onActivityCreated builds the presenter and the map and starts the location and engine fetches.
 * Heater, unlock, boot, end-booking and standby screens open through fragment transactions on the
 * fragment manager.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amap.api.maps.model.CameraPosition

import org.joda.time.DateTime
import org.koin.android.ext.android.inject

import formatting.DateFormatter
import app.time.DateTimeFormats
import logging.Logger
import mapconfig.MapDependencies
import mapdelegate.MapCameraHelper
import mapdelegate.MapDelegate
import mapdelegate.MapDelegateFactory
import mapdelegate.MapDelegateListener
import mapmarkers.CarMarkerRequest
import androidx.core.content.ContextCompat as ContextHelper
import navigation.FragmentUtils
import resources.StringResources as ResourceUtils

import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker.GuestActiveBookingView
import se.evtanor.vcc.carsharing.api.models.Booking
import io.swagger.client.model.Location
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.carsharing.ui.fragments.shared.CancelledBookingFragment
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.postlogin.maps.managers.MapDelegateType
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCMarkerOptionsType
import se.evtanor.vcc.utils.ClickableSpanBuilder

class BookingDetailsStartBookingFragment : BaseFragment(), MapDelegateListener, View.OnClickListener, ConnectChargingCardNavigation, UnlockDelegate {

    /**
     * Link target for the "read more" text that updateUi adds to the warning. It is only clickable
     * when the warning text has LinkMovementMethod set.
     */
    private val readMoreSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {

            // A null context means the fragment is detached, so no transaction is attempted.
            if (context != null) {
                showStandbyView()
            }
        }

        // Keeps the theme's link colour but drops the default underline.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }
    private lateinit var detailsTitle: TextView
    lateinit var detailsSubtitle: TextView
    /**
     * Log tag used by onEngineStatusChanged and updateActionsEnabled.
     */
    protected val TAG = BookingDetailsStartBookingFragment::class.java.simpleName
    internal lateinit var mapErrorOverlayText: TextView
    internal lateinit var actionButtonContainer: View
    internal lateinit var warningText: TextView
    internal var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Stays null until fetchEngineStatus answers. Only an explicit false enables the actions, so
     * null keeps them disabled.
     */
    private var engineRunning: Boolean? = null
    private var mapContainer: FrameLayout? = null
    private var mapDelegate: MapDelegate? = null
    private var presenter: GuestCarViewPresenter? = null
    internal var booking: Booking? = null
    private var sharedCar: VehicleResponse? = null
    /**
     * Set once the first unlock result for the current attempt has been handled.
     * openUnlockAuthentication resets it, so each attempt acts on one result.
     */
    private var unlockPending = false

    private val mapSettings: MapDependencies by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val carSharingService: CarSharingManager by inject()
    /**
     * Assigned in onCreateView from sharedCar, or "" when there is none. A blank value hides the
     * subtitle in updateDetailsVisibility.
     */
    internal lateinit var licensePlate: String

    /**
     * Written only by the fetchCarLocation callback in onActivityCreated. While it is null,
     * updateActionsEnabled keeps every action disabled.
     */
    private var carLocation: Location? = null
    /**
     * True while a lock, honk or blink is in flight. It is cleared by the lock callback or by
     * clearPerformingAction.
     */
    private var performingCarAction: Boolean = false
    private lateinit var leftActionContainer: View
    private lateinit var centerActionContainer: View
    private lateinit var rightActionContainer: View
    private lateinit var leftActionImageView: ImageView
    private lateinit var centerActionImageView: ImageView
    private lateinit var rightActionImageView: ImageView
    private lateinit var footerTextUpper: TextView
    private lateinit var footerTextLower: TextView
    private lateinit var leftActionText: TextView
    private lateinit var centerActionText: TextView
    private lateinit var rightActionText: TextView
    private lateinit var header: TextView
    private lateinit var detailsViewContainer: View

    override val fragmentTitle: String
        get() = ""

    /**
     * Hiding sets GONE and drops the listener. Showing sets VISIBLE and restores the listener.
     */
    override fun setRightActionVisible(isVisible: Boolean) {
        if (!isVisible) {
            rightActionContainer.visibility = View.GONE
            rightActionContainer.setOnClickListener(null)
        } else {
            rightActionContainer.visibility = View.VISIBLE
            rightActionContainer.setOnClickListener(this)
        }
    }

    /**
     * Called by the presenter and by onUnlockResult when a car action has ended, so the buttons
     * can be enabled again if the other conditions allow it.
     */
    override fun clearPerformingAction() {
        performingCarAction = false
        updateActionsEnabled()
    }

    /**
     * Skips the update when the presenter asks. Otherwise it moves the camera to zoom level 16 on
     * the car, or shows the unreachable overlay when the position is unknown.
     */
    override fun updateMapCamera() {
        if (presenter?.shouldSkipCameraUpdate() == true) {
            return
        }
        val newCarLocation = presenter?.getCarPosition(false)
        if (mapDelegate != null) {
            if (newCarLocation != null) {
                mapDelegate!!.moveCamera(newCarLocation, 16, false)
                // Cancelling the pending fade-in matters here: if a position arrives within the
                // 3000 ms delay, the overlay never becomes visible.
                mapErrorOverlayText.animate().cancel()
                mapErrorOverlayText.visibility = View.GONE
                carLocation = carLocation
            } else {
                // The overlay is made VISIBLE but fully transparent, and it fades in only after a
                // 3000 ms delay.
                mapErrorOverlayText.visibility = View.VISIBLE
                mapErrorOverlayText.alpha = 0f
                mapErrorOverlayText.animate().alpha(1f).setStartDelay(3000L)
            }

            // Runs only when a map delegate exists, so without a map the enabled state is not
            // refreshed from here.
            updateActionsEnabled()
        }
    }

    /**
     * Clears every marker before adding the vehicle marker, so only one car pin stays on the map.
     * It then re-centres the camera and refreshes the details title.
     */
    override fun updateCarPin(carLocation: VOCLatLng) {
        if (mapDelegate != null && presenter != null) {
            mapDelegate!!.clear()

            val carMarkerRequest = CarMarkerRequest(carLocation, VOCMarkerOptionsType.Vehicle)
            mapDelegate!!.addMarker(carMarkerRequest)
            updateMapCamera()
            presenter!!.fetchDetailsTitle { s -> detailsTitle.text = s }
        }
    }

    /**
     * Returns silently when there is no booking or no VIN. With no presenter the warming type
     * falls back to None, and with no sharedCar the market falls back to the literal "uk".
     */
    override fun openHeaterFragment() {
        val localBooking = booking ?: return
        val vin = localBooking.vin ?: return
        val previousFragmentType = presenter?.warmingType ?: VehicleWarmingType.None
        var market = sharedCar?.market ?: "uk"
        val heaterFragment = BookingDetailsHeaterFragment.newInstance(vin, market, previousFragmentType)

        val parent = FragmentUtils.getFragmentManager(this)
        // replace plus addToBackStack lets the back button return to this screen.
        parent?.beginTransaction()?.replace(R.id.content_frame, heaterFragment)?.addToBackStack(null)?.commit()
    }

    /**
     * The title combines the owner name with the vehicle model found by VIN. Without a VIN, or
     * when the service finds no car, the generic car string is used.
     */
    override fun updateToolbarTitle() {
        val toolbar = getToolbar() ?: return
        toolbar.showToolbar(true)
        val vin = booking?.vin
        val car = when (vin) {
            null -> null
            else -> carSharingService.findVehicleByVin(vin)
        }
        val vehicleModel = car?.model ?: ResourceUtils.getString(R.string.carSharing_car)
        val title = ResourceUtils.getFormattedString(R.string.carSharing_owner_car, ownerName, vehicleModel)
        toolbar.showBackButton(true)
        toolbar.setTitle(title)
    }

    /**
     * Adds a view-less authentication fragment tagged "authFragment", with this fragment as its
     * UnlockDelegate. The result comes back through onUnlockResult.
     */
    override fun openUnlockAuthentication() {
        AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.TAP_UNLOCK.event())
        unlockPending = false
        val unlockFragment = CarSharingUnlockAuthenticationFragment.newInstance(licensePlate, this)
        FragmentUtils.getFragmentManager(this)?.beginTransaction()?.add(unlockFragment, "authFragment")?.commit()
    }

    /**
     * Both map-loaded and map-ready run the same setup; any other delegate event is ignored.
     */
    override fun onMapDelegateEvent(mapDelegateType: MapDelegateType, latLng: VOCLatLng?, message: String?) {
        when (mapDelegateType) {
            MapDelegateType.Map_finish_loaded,
            MapDelegateType.Map_ready -> {
                if (mapDelegate != null) {
                    mapDelegate!!.setMyLocationEnabled(true)
                    updateMapCamera()
                    // updateCarMarker adds a marker without clearing the map first, unlike
                    // updateCarPin.
                    updateCarMarker()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Redraws everything derived from the presenter and the booking, then reapplies details
     * visibility and the enabled state. Those last two steps run even when the presenter is null.
     */
    fun updateUi() {
        presenter?.let {
            // Update booking info header
            val endTime = booking?.bookingEndTime
            val formattedDate = DateFormatter.formatDateTime(DateTime(endTime), true)
            header.text = ResourceUtils.getFormattedString(R.string.carSharing_booked_until, formattedDate)
            // Update button labels
            leftActionText.setText(it.getLeftActionLabel())
            centerActionText.setText(it.getCenterActionLabel())
            rightActionText.setText(it.getRightActionLabel())

            // Update button icons
            leftActionImageView.setImageResource(it.getLeftActionIcon())
            centerActionImageView.setImageResource(it.getCenterActionIcon())
            rightActionImageView.setImageResource(it.getRightActionIcon())

            // Update footer links
            footerTextUpper.text = it.getFooterUpperText()
            footerTextLower.text = it.getFooterLowerText()

            // Warning message
            warningText.visibility = View.GONE
            val warning = it.getWarningText()
            if (warning != null) {
                warningText.visibility = View.VISIBLE
                warningText.text = warning
                val vin = booking?.vin
                vin?.let {
                    // For VINs that DateTimeFormats reports as supporting standby info, the plain
                    // warning is replaced by a spannable with a "read more" link.
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                    if (DateTimeFormats.supportsStandbyInfo(it)) {
                        val warningSpannable = ClickableSpanBuilder().build(warning, ResourceUtils.getString(R.string.carSharing_read_more), readMoreSpan)
                        warningText.movementMethod = LinkMovementMethod.getInstance()
                        warningText.text = warningSpannable
                    }
                }
            }
        }
        updateDetailsVisibility()
        updateActionsEnabled()
    }

    override fun onEngineStatusChanged(engineRunning: Boolean) {
        Logger.debug(TAG, "engineStatusChanged(" + engineRunning + ")")
        this.engineRunning = engineRunning
        updateActionsEnabled()
    }

    /**
     * Every condition must hold to enable the actions. For example, with a known location, no
     * action in flight and the service idle, an engineRunning of null or true still gives enable =
     * false.
     */
    private fun updateActionsEnabled() {
        val enable = carLocation != null && !performingCarAction && engineRunning == false && !carSharingService.isVehicleActionOngoing()

        Logger.debug(TAG, "location: ${carLocation}, performingCarAction: $performingCarAction, " +
                "engineRunning: $engineRunning, isVehicleActionOngoing: ${carSharingService.isVehicleActionOngoing()}, enable: $enable")

        setActionsEnabled(enable)
    }

    /**
     * Disables the actions before sending the lock command. The callback clears the flag, and
     * updateUi then re-evaluates the enabled state through updateActionsEnabled.
     */
    override fun onLockClicked() {
        AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.TAP_LOCK.event())
        performingCarAction = true
        updateActionsEnabled()

        presenter?.lockCar(booking?.vin) { success ->
            if (!success) {
                AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.ERROR_LOCK.event())
            }
            performingCarAction = false
            updateUi()
        }
    }

    /**
     * clearPerformingAction runs for failures too, so the buttons come back either way. Only a
     * success with a known VIN moves on to the boot screen.
     */
    override fun onUnlockResult(success: Boolean) {
        if (unlockPending) {
            // Only the first result per unlock attempt is handled.
            return
        }
        unlockPending = true
        clearPerformingAction()
        if (success) {
            val vin = booking?.vin ?: return
            val bootFragment = BookingDetailsUnlockBootFragment.newInstance(vin, licensePlate)
            FragmentUtils.getFragmentManager(this)?.beginTransaction()?.replace(R.id.content_frame, bootFragment)?.addToBackStack(null)?.commit()
        }
    }

    /**
     * Enables or disables the SwipeRefreshLayout three levels above this fragment's view.
     */
    private fun setSwipeRefreshEnabled(isEnabled: Boolean) {
        // The cast is non-nullable, so the fragment's view must sit exactly three parents below a
        // SwipeRefreshLayout, or this throws. The layout is cached for onStop.
        val layout = view?.parent?.parent?.parent as SwipeRefreshLayout
        swipeRefreshLayout = layout
        layout.isEnabled = isEnabled
    }

    /**
     * Runs after onCreateView, so the lateinit views are bound. The map delegate must exist before
     * createMapView, and the presenter before fetchCarLocation, so the order here matters.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.DISPLAY.event())
        mapDelegate = MapDelegateFactory.create(mapSettings)
        arguments?.let {
            booking = it.getSerializable(BUNDLE_ARGUMENTS_GUEST_CAR_VIEW_BOOKING) as Booking?
        }
        // A missing argument becomes an empty Booking, so the presenter and the later VIN lookups
        // never receive a null booking.
        if (booking == null) {
            booking = Booking()
        }
        // Set map error overlay text
        val unreachableString = ResourceUtils.getString(R.string.carSharing_car_unreachable)
        val pleaseContactOwnerString = ResourceUtils.getFormattedString(R.string.carSharing_please_contact_owner, ownerName)
        val errorString = unreachableString + "\n\n" + pleaseContactOwnerString
        mapErrorOverlayText.text = errorString

        // Passes the saved state to the map view when there is one; otherwise an empty Bundle.
        val mapState = savedInstanceState ?: Bundle()

        // Set up presenter
        presenter = GuestCarViewPresenter(booking, sharedCar, carSharingService, context, this, BaseApplication.instance.getAppComponent())
        // This callback is the only place carLocation is set. Once it is known, the title and the
        // whole UI are redrawn.
        presenter!!.fetchCarLocation { location ->
            carLocation = location
            presenter?.fetchDetailsTitle { detailsTitle.text = it }
            updateUi()
        }

        // Set up map
        val mapView = mapDelegate?.createMapView(mapState, activity as Context, this, true, false)
        mapContainer?.addView(mapView)
        // Draws the initial state at once, before the asynchronous location and engine results
        // arrive.
        updateUi()

        checkLocationPermission()

        booking?.vin?.let {
            // The engine status replaces engineRunning and redraws the UI, which also
            // re-evaluates the enabled state.
            carSharingService.fetchEngineStatus(it) { isEngineOff ->
                engineRunning = !isEngineOff
                updateUi()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val intent = activity?.intent
        // Marks the host activity's intent with this fixed action string while the fragment is
        // attached.
        intent?.action = "carsharing_heater_fragment"
    }

    /**
     * Left and centre are wired in onCreateView. The right container only gets this listener
     * through setRightActionVisible(true).
     */
    override fun onClick(view: View) {
        val id = view.id

        when (id) {
            R.id.carsharing_layout_action_buttons_center_container -> {
                AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.TAP_HONK.event())

                // The flag is set before the enabled check, so a tap on a disabled button still
                // sets it. The honk callback only tracks errors; it does not reset the flag.
                performingCarAction = true
                if (centerActionContainer.isEnabled) {
                    // A status other than STATUS_OK is logged to analytics with the status code as
                    // a string.
                    presenter?.honk { statusCode ->
                        if (statusCode != GuestCarViewPresenter.STATUS_OK) {
                            AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.ERROR_HONK.event(statusCode.toString()))
                        }
                    }
                }
                updateActionsEnabled()
            }
            R.id.carsharing_layout_action_buttons_left_container -> {
                AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.TAP_BLINK.event())

                // Same pattern as honk: the flag is set first, and the blink callback only reports
                // non-OK status codes.
                performingCarAction = true
                if (leftActionContainer.isEnabled) {
                    presenter?.blink { statusCode ->
                        if (statusCode != GuestCarViewPresenter.STATUS_OK) {
                            AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.ERROR_BLINK.event(statusCode.toString()))
                        }
                    }
                }
                updateActionsEnabled()
            }
            R.id.carsharing_layout_action_buttons_right_container -> {
                // The right action has no analytics event or in-flight flag here; the presenter
                // decides what the tap does.
                if (rightActionContainer.isEnabled) {
                    presenter?.onRightActionClicked()
                }
            }
            R.id.fragment_carsharing_start_booking_footer_textview_lower -> presenter?.onFooterLowerClicked()
            R.id.fragment_carsharing_start_booking_footer_textview_upper -> presenter?.onFooterUpperClicked()
        }
    }

    /**
     * Disabling takes effect at once, with alpha set to 0.4. Enabling fades back to alpha 1 over
     * the medium animation time and sets isEnabled only in the end actions, so taps during the
     * fade are ignored. With no context it returns before changing anything.
     */
    private fun setActionsEnabled(isEnabled: Boolean) {
        val alpha = if (isEnabled) 1f else .4f
        val animTime: Long = context?.resources?.getInteger(android.R.integer.config_mediumAnimTime)?.toLong() ?: return

        // Disable/enable button container
        if (!isEnabled) {
            actionButtonContainer.alpha = alpha
            footerTextUpper.alpha = alpha
            footerTextLower.alpha = alpha

            // Disable/enable the action buttons/links
            leftActionContainer.isEnabled = isEnabled
            centerActionContainer.isEnabled = isEnabled
            rightActionContainer.isEnabled = isEnabled

            footerTextUpper.isEnabled = isEnabled
            footerTextLower.isEnabled = isEnabled
        } else {
            actionButtonContainer.animate().setDuration(animTime).alpha(alpha).withEndAction {
                leftActionContainer.isEnabled = isEnabled
                centerActionContainer.isEnabled = isEnabled
                rightActionContainer.isEnabled = isEnabled
            }
            footerTextUpper.animate().setDuration(animTime).alpha(alpha).withEndAction {
                footerTextUpper.isEnabled = isEnabled

            }
            footerTextLower.animate().setDuration(animTime).alpha(alpha).withEndAction {
                footerTextLower.isEnabled = isEnabled
            }
        }
    }

    override fun openEndBookingFragment() {
        AnalyticsEventFactory.track(analyticsTracker, GuestActiveBookingView.TAP_RETURN_VEHICLE.event())

        // The end-booking screen gets the same booking and sharedCar through the same data-holder
        // keys that newInstance reads.
        val dataHolder = ComponentCustomDataHolder().apply {
            putCustomData(ComponentCustomDataKey.CarSharingBooking, booking)
            putCustomData(ComponentCustomDataKey.CarSharingSharedCar, sharedCar)
        }
        val endBookingFragment = BookingDetailsEndBookingFragment.newInstance(dataHolder)
        FragmentUtils.getFragmentManager(this)?.beginTransaction()?.replace(R.id.content_frame, endBookingFragment)?.addToBackStack(null)?.commit()
    }

    /**
     * Binds every lateinit view used by the other methods. Any of them used before this runs would
     * throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_carsharing_start_booking, container, false)
        header = view.findViewById<View>(R.id.fragment_carsharing_start_booking_textview_vehicle_controls_header) as TextView
        detailsViewContainer = view.findViewById(R.id.carsharing_booking_details_content_view)
        detailsTitle = view.findViewById(R.id.carsharing_booking_details_content_textview_title)
        detailsSubtitle = view.findViewById(R.id.carsharing_booking_details_content_textview_subtitle)
        leftActionContainer = view.findViewById(R.id.carsharing_layout_action_buttons_left_container)
        centerActionContainer = view.findViewById(R.id.carsharing_layout_action_buttons_center_container)
        rightActionContainer = view.findViewById(R.id.carsharing_layout_action_buttons_right_container)
        leftActionImageView = view.findViewById(R.id.carsharing_layout_action_buttons_imageview_left)
        centerActionImageView = view.findViewById(R.id.carsharing_layout_action_buttons_imageview_center)
        rightActionImageView = view.findViewById(R.id.carsharing_layout_action_buttons_imageview_right)
        footerTextUpper = view.findViewById(R.id.fragment_carsharing_start_booking_footer_textview_upper)
        footerTextLower = view.findViewById(R.id.fragment_carsharing_start_booking_footer_textview_lower)
        leftActionText = view.findViewById(R.id.carsharing_layout_action_buttons_textview_left)
        centerActionText = view.findViewById(R.id.carsharing_layout_action_buttons_textview_center)
        rightActionText = view.findViewById(R.id.carsharing_layout_action_buttons_textview_right)
        mapContainer = view.findViewById(R.id.fragment_carsharing_start_booking_framelayout_map)
        mapErrorOverlayText = view.findViewById(R.id.fragment_carsharing_start_booking_textview_map_error_overlay)
        actionButtonContainer = view.findViewById(R.id.fragment_carsharing_start_booking_linearlayout_action_buttons)
        warningText = view.findViewById<View>(R.id.fragment_carsharing_start_booking_textview_warning) as TextView


        footerTextUpper.setOnClickListener(this)
        footerTextLower.setOnClickListener(this)
        leftActionContainer.setOnClickListener(this)
        centerActionContainer.setOnClickListener(this)

        // sharedCar is set by newInstance before the fragment is attached, so it is already
        // available here.
        licensePlate = sharedCar?.licensePlate ?: ""

        return view
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Pausing gives the pull-to-refresh gesture back to the parent layout. onResume takes it away
     * again.
     */
    override fun onPause() {
        super.onPause()
        presenter?.onPause()
        setSwipeRefreshEnabled(true)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // If request is cancelled, the result arrays are empty.
        // 3017 is the location permission request code.
        if (requestCode == 3017 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Only the first grant result is checked, because checkLocationPermission requests
            // exactly one permission.
            if (mapDelegate != null) {
                mapDelegate!!.setMyLocationEnabled(true)
                presenter?.onLocationPermissionGranted()
                updateMapCamera()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        setSwipeRefreshEnabled(false)
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onStop() {
        // Uses the reference cached by setSwipeRefreshEnabled, which avoids walking the view
        // parents again during stop.
        swipeRefreshLayout?.isEnabled = true
        super.onStop()
    }

    /**
     * Asks the presenter for the position twice: once for the null check and once for the request.
     */
    fun updateCarMarker() {
        if (mapDelegate != null) {
            if (presenter?.getCarPosition(false) != null) {
                val carMarkerRequest = CarMarkerRequest(presenter?.getCarPosition(false), VOCMarkerOptionsType.Vehicle)
                mapDelegate?.addMarker(carMarkerRequest)
            }
        }
    }

    /**
     * Checks if the app have location permission and requests it when missing.
     * @return `true` if the app has permission to access the users location, otherwise false.
     */
    private fun checkLocationPermission(): Boolean {
        if (activity != null) {
            val permissionState = ContextHelper.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                return true
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 3017)
            }
        }

        return false
    }

    /**
     * Camera movement is handled by MapCameraHelper, with this fragment passed in.
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        MapCameraHelper.onCameraChange(this, cameraPosition)
    }

    /**
     * The owner's first name, or the generic "the car owner" string when the booking has no owner
     * or no first name.
     */
    private val ownerName: String
        get() = booking?.owner?.firstName ?: ResourceUtils.getString(R.string.carSharing_the_car_owner)

    /**
     * Replaces the content with CancelledBookingFragment, showing the standby title and
     * description and the warning drawable. It is added to the back stack.
     */
    private fun showStandbyView() {
        val emoji = ResourceUtils.getString(R.string.carSharing_car_standby_title_guest)
        val standbyDescription = ResourceUtils.getString(R.string.carSharing_car_standby_description_guest)
        FragmentUtils.getFragmentManager(this)?.beginTransaction()?.replace(R.id.content_frame, CancelledBookingFragment.newInstance(R.drawable.progress_warning, emoji, standbyDescription))?.addToBackStack(null)?.commit()
    }

    /**
     * The container is shown if either the title or the license plate has text. For example, a
     * blank title and the plate "" hide the whole block, while a blank title and a real plate show
     * only the subtitle.
     */
    private fun updateDetailsVisibility() {
        val detailsText = detailsTitle.text
        if (!detailsText.isNullOrBlank() || !licensePlate.isBlank()) {
            detailsViewContainer.visibility = View.VISIBLE
            if (!licensePlate.isBlank()) {
                detailsSubtitle.text = ResourceUtils.getFormattedString(R.string.carSharing_licence_plate, licensePlate)
                detailsSubtitle.visibility = View.VISIBLE
            } else {
                detailsSubtitle.visibility = View.GONE
            }
        } else {
            detailsViewContainer.visibility = View.GONE
        }
    }

    /**
     * Called by the presenter so the upper footer can change without a full updateUi pass.
     */
    override fun updateFooterUpperText() {
        footerTextUpper.setText(presenter?.getFooterUpperText())
    }

    companion object {

        private const val BUNDLE_ARGUMENTS_GUEST_CAR_VIEW_BOOKING = "BUNDLE_ARGUMENTS_GUEST_CAR_VIEW_BOOKING"

        /**
         * The booking goes into the arguments bundle. sharedCar is set only on the instance this
         * call creates, not in the bundle. Values of the wrong type are dropped by the safe casts.
         */
        fun newInstance(componentCustomDataHolder: ComponentCustomDataHolder): BookingDetailsStartBookingFragment {
            return BookingDetailsStartBookingFragment().apply {
                val bundle = Bundle()

                val booking = componentCustomDataHolder.getCustomData(ComponentCustomDataKey.CarSharingBooking) as? Booking
                booking?.let {
                    bundle.putSerializable(BUNDLE_ARGUMENTS_GUEST_CAR_VIEW_BOOKING, it)
                }
                val sharedCar = componentCustomDataHolder.getCustomData(ComponentCustomDataKey.CarSharingSharedCar) as? VehicleResponse
                sharedCar?.let {
                    this.sharedCar = it
                }

                arguments = bundle
            }
        }
    }
}
