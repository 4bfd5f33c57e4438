/*
 * Lets a car-sharing guest either end a booking by locking and returning the vehicle or go back
 * and keep using it. newInstance must be called first, because it fills booking and
 * vehicleResponse from the component data holder, and onCreateView later builds
 * EndBookingViewModel from them. Button taps reach onClick, which sends continue-using to the view
 * model and lock-and-return to lockAndReturn. The view model's callback then lands in
 * onLockAndReturn, which on success refetches the booking and replaces the content frame with the
 * booking-details screen. Analytics events are tracked for the display, for each tap and for
 * failed returns.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import flow.FlowFinisher
import logging.Logger
import navigation.FragmentUtils
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.config.ConfigService
import se.evtanor.vcc.featuretoggle.FeatureToggles
import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.FragmentFactory

class BookingDetailsEndBookingFragment: BaseFragment(), EndBookingScreen, View.OnClickListener,
    KoinComponent {

    companion object {
        /**
         * The holder must carry a Booking under CarSharingBooking and a VehicleResponse under
         * CarSharingSharedCar, or the casts throw. Both values are set directly on the instance
         * rather than passed through fragment arguments.
         */
        fun newInstance(componentCustomDataHolder: ComponentCustomDataHolder): BookingDetailsEndBookingFragment {
            val fragment = BookingDetailsEndBookingFragment()
            fragment.booking = componentCustomDataHolder.getCustomData(ComponentCustomDataKey.CarSharingBooking) as Booking
            fragment.vehicleResponse = componentCustomDataHolder.getCustomData(ComponentCustomDataKey.CarSharingSharedCar) as VehicleResponse
            return fragment
        }
    }

    lateinit var booking: Booking
    lateinit var vehicleResponse: VehicleResponse
    lateinit var header: TextView
    lateinit var lockAndReturnButton: TextView
    lateinit var continueUsingButton: TextView
    lateinit var viewModel: EndBookingViewModel
    lateinit var warningText: TextView
    lateinit var contentItemRedKeyText: LinearLayout
    /**
     * Used as the log tag when ending the booking fails.
     */
    val TAG: String = BookingDetailsEndBookingFragment::class.java.simpleName

    private val configService: ConfigService by inject()
    private val analyticsTracker: AnalyticsTracker by inject()
    private val carSharingManager: CarSharingManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Attach is false because the fragment manager adds the returned view to the container
        // itself.
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.fragment_carsharing_end_booking, container, false)
        header = view.findViewById(R.id.fragment_carsharing_end_booking_textview_header)
        lockAndReturnButton =
            view.findViewById(R.id.fragment_carsharing_end_booking_textview_lock_and_return)
        continueUsingButton =
            view.findViewById(R.id.fragment_carsharing_end_booking_textview_continue_using)
        contentItemRedKeyText =
            view.findViewById(R.id.fragment_carsharing_end_booking_linearlayout_redkey_text)
        warningText = view.findViewById(R.id.view_component_carsharing_warning_textview)

        lockAndReturnButton.setOnClickListener(this)
        continueUsingButton.setOnClickListener(this)

        // The view model receives this fragment as its EndBookingScreen so it can call back. It is
        // created here so that it exists before onViewCreated calls updateTexts.
        viewModel = EndBookingViewModel(booking, this, carSharingManager)

        // INVISIBLE hides the red-key text but keeps its space in the layout.
        if(shouldHideRedKeyText())
            contentItemRedKeyText.visibility = View.INVISIBLE
        else
            contentItemRedKeyText.visibility = View.VISIBLE

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsEventFactory.track(
            analyticsTracker,
            CarSharingTracker.GuestReturnVehicleView.DISPLAY.event()
        )
        // Runs after onCreateView, which assigns every view and the view model that updateTexts
        // reads.
        updateTexts()
    }

    override fun onContinueUsing() {
        // Pop back to the previous page
        AnalyticsEventFactory.track(
            analyticsTracker,
            CarSharingTracker.GuestReturnVehicleView.TAP_CONTINUE_USING.event()
        )
        // If no fragment manager is found, nothing is popped and the screen stays.
        FragmentUtils.getFragmentManager(this)?.popBackStack()
    }

    /**
     * Receives the view model's success flag from the callback set up in lockAndReturn.
     */
    fun onLockAndReturn(success: Boolean) {
        lockAndReturnButton.isEnabled = true

        if (success) {
            //fetch the booking and apply it as custom data for the booking details fragment
            carSharingManager.fetchBooking(booking.id ?: return, object : Response<Booking>() {
                // This parameter shadows the field. The freshly fetched booking goes into the
                // holder, together with the unchanged vehicleResponse and IsPassiveBooking set to
                // false.
                override fun onResponse(booking: Booking) {
                    val componentCustomDataHolder = ComponentCustomDataHolder()
                    componentCustomDataHolder.putCustomData(ComponentCustomDataKey.CarSharingBooking, booking)
                    componentCustomDataHolder.putCustomData(ComponentCustomDataKey.CarSharingSharedCar, vehicleResponse)
                    componentCustomDataHolder.putCustomData(ComponentCustomDataKey.IsPassiveBooking, false)

                    val bookingDetailsFragment = FragmentFactory.create(ViewURI.CAR_SHARING_BOOKING_DETAILS, componentCustomDataHolder)

                    //pop two pages and swap the main page with the booking details one
                    FragmentUtils.getFragmentManager(this@BookingDetailsEndBookingFragment)?.popBackStack()
                    FragmentUtils.getFragmentManager(this@BookingDetailsEndBookingFragment)?.popBackStack()
                    FragmentUtils
                        .getFragmentManager(this@BookingDetailsEndBookingFragment)
                        ?.beginTransaction()
                        ?.replace(R.id.content_frame, bookingDetailsFragment)
                        ?.addToBackStack(null)
                        ?.commit()

                    //Finish the feature flow
                    FlowFinisher().finish()
                }

                override fun onError(e: VOCError) {
                   TODO("not implemented")
                }

            })

        } else {
            lockAndReturnButton.isEnabled = true
            continueUsingButton.isEnabled = true
            Logger.error(TAG, "Error when ending the booking")
            // The failure is always logged, but the toast appears only when configService reports
            // a debug build.
            if (configService.isDebug()) {
                Toast.makeText(context, "Error when ending the booking", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Tracks the tap first, so the event is recorded even when the booking has no VIN and the
     * method returns early.
     */
    fun lockAndReturn() {
        AnalyticsEventFactory.track(
            analyticsTracker,
            CarSharingTracker.GuestReturnVehicleView.TAP_LOCK_AND_RETURN.event()
        )
        val vin = booking.vin ?: return
        // Both buttons are disabled while the request runs, so repeated taps cannot start a second
        // lock-and-return.
        lockAndReturnButton.isEnabled = false
        continueUsingButton.isEnabled = false
        // errorCode is reported only on failure, with its toString value sent in the error event.
        viewModel.lockAndReturn(vin) { success, errorCode ->
            if (!success) AnalyticsEventFactory.track(analyticsTracker, CarSharingTracker.GuestReturnVehicleView.ERROR_LOCK_AND_RETURN.event(errorCode.toString()))
            onLockAndReturn(success)
        }
    }

    /**
     * Every text comes from viewModel, so this method must not run before onCreateView has
     * assigned it.
     */
    fun updateTexts() {
        header.text = viewModel.headerText()
        lockAndReturnButton.text = viewModel.lockAndReturnText()
        continueUsingButton.text = viewModel.continueUsingText()
        warningText.text = viewModel.warningText()
    }

    /**
     * The red-key text is hidden when the market's pilot toggle says so (as on the owner's setup
     * screen); without a scope it stays shown.
     */
    private fun shouldHideRedKeyText(): Boolean {
        // If there is no scope, or no toggles for it, the method returns false and the text stays
        // visible.
        val featureToggles = scope?.let { FeatureToggles.getFeatureToggles(it) } ?: return false
        // Only the exact string "true" under HIDE_RED_KEY hides the text. A missing feature, a
        // missing custom map or any other value leaves it shown.
        return featureToggles.getFeature(FeatureType.SPANISH_NSC_PILOT)?.custom?.get(FeatureSubType.HIDE_RED_KEY.str) == "true"
    }

    override fun screenName(): String {
        return ""
    }

    override fun onClick(view: View?) {
        // Clicks from any other view, or a null view, match no branch and do nothing.
        when (view?.id) {
            // Continue-using is routed through the view model rather than being handled here
            // directly.
            R.id.fragment_carsharing_end_booking_textview_continue_using -> viewModel.continueUsing()
            R.id.fragment_carsharing_end_booking_textview_lock_and_return -> lockAndReturn()
        }
    }

}
