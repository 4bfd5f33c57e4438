/*
 * Turns taps on booking-detail rows into car-sharing actions and runs a guest's start-booking
 * request. recyclerViewItemAction reads each action name on the tapped component's target and
 * forwards it to the ChildActionHandler, remapping some names. The guest start action instead
 * takes the booking and vehicle from the component's custom data and calls startBooking.
 * startBooking announces the start, and carSharingManager reports back through
 * StartBookingResponse. On success, StartBookingResponse marks the booking started, requests a
 * prewarm for its VIN and sends a started action. On failure, it tracks the status code, sends a
 * failed action and shows an error dialog.
 */
package se.evtanor.vcc.carsharing.ui.fragments.shared

import android.content.Intent
import android.view.MenuItem
import actions.ChildActionHandler
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsEventFactory
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.BookingState
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.common.model.CarSharingResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier.*
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmOnlyIntentData
import models.PrewarmResult
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import formatters.PersonNameFormatter
import framework.ComponentHandler
import resources.StringResources as ResourceUtils
import logging.Logger
import app.dialogs.ConfirmOnlyDialogFragment
import se.evtanor.vcc.R

class BookingDetailsComponentHandler(private val delegate: ChildActionHandler, private val carSharingManager: CarSharingManager,
                                     private val tracker: AnalyticsTracker)
    : ComponentHandler {
    /**
     * Log tag that PrewarmResponse reads through its handler reference.
     */
    private val tag = BookingDetailsComponentHandler::class.java.simpleName

    /**
     * The enum names act as string keys into the component model's customData through toString(),
     * for example "CARSHARING_BOOKING".
     */
    enum class CustomDataKey {
        CARSHARING_BOOKING,
        CARSHARING_SHARED_CAR
    }

    class StartBookingResponse(private val booking: Booking,
                               private val handler: BookingDetailsComponentHandler,
                               private val vehicleResponse: VehicleResponse) : Response<Booking>() {
        /**
         * Changes the booking passed to the constructor rather than the response object, so that
         * instance carries the Started state into the data holder below.
         */
        override fun onResponse(response: Booking) {
            booking.state = BookingState.Started

            // The prewarm outcome goes only to PrewarmResponse; the steps below do not depend on
            // it.
            handler.carSharingManager.prewarm(booking.vin, PrewarmResponse(handler))

            val dataHolder = ComponentCustomDataHolder()
            dataHolder.putCustomData(ComponentCustomDataKey.CarSharingBooking, booking)
            dataHolder.putCustomData(ComponentCustomDataKey.CarSharingSharedCar, vehicleResponse)
            handler.delegate.handleAction(CAR_SHARING_GUEST_STARTED_BOOKING.name, null, dataHolder)
        }

        override fun onError(error: VOCError) {
            // The status code labels the analytics event as a string, for example "409".
            AnalyticsEventFactory.track(handler.tracker, CarSharingTracker.GuestBookingDetailsView.ERROR_START_BOOKING.event(error.statusCode.toString()))

            handler.delegate.handleAction(CAR_SHARING_GUEST_START_BOOKING_FAILED.name, null, null)

            var title: String
            var description: String
            // The status code picks the dialog text. 409 puts the owner's name, formatted by
            // PersonNameFormatter, into the description; 460 and 464 have their own texts; any
            // other code reuses the too-early title with the generic start-failed description.
            when (error.statusCode) {
                409 -> {
                    title = ResourceUtils.getString(R.string.carSharing_error_previous_ongoing_booking_title)
                    description = ResourceUtils.getFormattedString(R.string.carSharing_error_previous_ongoing_booking_description, PersonNameFormatter.formatName(booking.owner))
                }

                460 -> {
                    title = ResourceUtils.getString(R.string.carSharing_error_starting_booking_too_early_title)
                    description = ResourceUtils.getString(R.string.carSharing_error_starting_booking_too_early_description)
                }

                464 -> {
                    title = ResourceUtils.getString(R.string.carSharing_error_starting_expired_booking_title)
                    description = ResourceUtils.getString(R.string.carSharing_error_starting_expired_booking_description)
                }

                else -> {
                    title = ResourceUtils.getString(R.string.carSharing_error_starting_booking_too_early_title)
                    description = ResourceUtils.getString(R.string.carSharing_start_booking_failed)
                }
            }

            val data = ConfirmOnlyIntentData(title, description)
            val dialogFragment = ConfirmOnlyDialogFragment.newInstance(data)
            // Shown on the delegate's fragmentManager under a fixed tag.
            dialogFragment.show(handler.delegate.fragmentManager, "ErrorDialog")
        }
    }

    /**
     * Success is ignored on purpose; only a failure leaves a trace, as an error log entry.
     */
    class PrewarmResponse(private val handler: BookingDetailsComponentHandler) :
            CarSharingResponse<PrewarmResult>() {

        override fun onSuccess(response: PrewarmResult) {
            //no-op
        }

        override fun onError(exception: Exception) {
            Logger.error(handler.tag, "Error in prewarm call")
        }
    }

    fun startBooking(booking: Booking, ignore: ComponentWrapper, response: VehicleResponse) {
        // The starting action is sent before the request is issued, so it comes before the started
        // or failed action from StartBookingResponse.
        delegate.handleAction(CAR_SHARING_GUEST_STARTING_BOOKING.name, null, null)
        carSharingManager.startBooking(booking, StartBookingResponse(booking, this, response))
    }

    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper) {
        // Without a target there are no action names to dispatch.
        componentWrapper.target ?: return
        // Each action name on the target is checked in turn, so one tap can dispatch several
        // actions.
        componentWrapper.target?.actions?.forEach {

            if (it == CAR_SHARING_CANCEL_BOOKING.name) {
                delegate.handleAction(CAR_SHARING_CANCEL_BOOKING.name, componentWrapper, null)
            } else
                if (it == CAR_SHARING_END_BOOKING.name) {
                    delegate.handleAction(CAR_SHARING_END_BOOKING.name, componentWrapper, null)
                } else
                    if (it == CAR_SHARING_ACCEPT_BOOKING.name) {
                        delegate.handleAction(CAR_SHARING_ACCEPT_BOOKING.name, componentWrapper, null)
                    } else
                        if (it == CAR_SHARING_DENY_BOOKING.name) {
                            delegate.handleAction(CAR_SHARING_DENY_BOOKING.name, componentWrapper, null)
                        } else
                            if (it == CAR_SHARING_GUEST_CANCEL_BOOKING.name) {
                                // Guest cancel is forwarded under the plain
                                // CAR_SHARING_CANCEL_BOOKING name, as is the guest cancel request
                                // below.
                                delegate.handleAction(CAR_SHARING_CANCEL_BOOKING.name, componentWrapper, null)
                            } else
                                if(it == CAR_SHARING_GUEST_CANCEL_REQUEST.name) {
                                    // as? gives null when the key is missing or holds another
                                    // type, and then bookingState is null in the tracked event.
                                    val booking = componentWrapper.model.customData[CustomDataKey.CARSHARING_BOOKING.toString()] as? Booking
                                    val bookingState = booking?.state?.value

                                    AnalyticsEventFactory.track(tracker, CarSharingTracker.GuestBookingDetailsView.CANCEL_REQUEST.event(bookingState))

                                    delegate.handleAction(CAR_SHARING_CANCEL_BOOKING.name, componentWrapper, null)
                                }
                                else
                                if (it == CAR_SHARING_GUEST_STARTING_BOOKING.name) {
                                    // The booking key must be present before the values are read.
                                    // The vehicle can still be missing, and the null checks below
                                    // catch that.
                                    if (componentWrapper.model.customData.containsKey(CustomDataKey.CARSHARING_BOOKING.toString())) {
                                        val booking = componentWrapper.model.customData[CustomDataKey.CARSHARING_BOOKING.toString()] as? Booking
                                        val vehicleResponse = componentWrapper.model.customData[CustomDataKey.CARSHARING_SHARED_CAR.toString()] as? VehicleResponse

                                        // forEach is inline, so these returns leave
                                        // recyclerViewItemAction entirely and skip any later
                                        // action names, not just this one.
                                        booking ?: return
                                        vehicleResponse ?: return

                                        AnalyticsEventFactory.track(tracker, CarSharingTracker.GuestBookingDetailsView.TAP_START_BOOKING.event())

                                        startBooking(booking, componentWrapper, vehicleResponse)
                                    }
                                }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return false
    }
}
