package se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview

import se.evtanor.vcc.R
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import resources.StringResources as ResourceUtils

/**
 * Texts and actions of the return-vehicle screen: lock the car and end the booking, or go on using
 * the car.
 */
class EndBookingViewModel(
    private val booking: Booking,
    private val screen: EndBookingScreen,
    private val carSharingManager: CarSharingManager
) {
    fun headerText(): String = ResourceUtils.getString(R.string.carSharing_before_return_car)

    fun lockAndReturnText(): String = ResourceUtils.getString(R.string.carSharing_lock_and_return)

    fun continueUsingText(): String = ResourceUtils.getString(R.string.carSharing_continue_using_car)

    fun warningText(): String = ResourceUtils.getString(R.string.carSharing_before_return_car_warning)

    fun continueUsing() {
        screen.onContinueUsing()
    }

    /**
     * Locks the car (after the engine check) and then ends the booking. The completion gets
     * (true, 0) once both succeed, otherwise false with the failing call's status code.
     */
    fun lockAndReturn(vin: String, completion: (success: Boolean, errorCode: Int) -> Unit) {
        carSharingManager.checkEngineAndLock(vin, object : Response<Void?>() {
            override fun onResponse(response: Void?) {
                carSharingManager.endBooking(booking, object : Response<Booking>() {
                    override fun onResponse(response: Booking) {
                        completion(true, 0)
                    }

                    override fun onError(error: VOCError) {
                        completion(false, error.statusCode)
                    }
                })
            }

            override fun onError(error: VOCError) {
                completion(false, error.statusCode)
            }
        })
    }
}
