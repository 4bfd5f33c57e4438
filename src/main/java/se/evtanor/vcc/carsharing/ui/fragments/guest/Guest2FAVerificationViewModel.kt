/*
 * Drives the guest two-factor verification step: it forwards invitation acceptance and code checks
 * to the car sharing manager and reports each outcome back to the view. After a code is verified,
 * it fetches the guest's active bookings and tells the view whether any exist. When no manager is
 * given, every call does nothing and the view hears nothing back.
 */
package se.evtanor.vcc.carsharing.ui.fragments.guest

import callback.ApiCallback
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.models.CarSharingUserType
import se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview.GuestVerificationView
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.servicelayer.carsharing.CarSharingNetworkException

class Guest2FAVerificationViewModel(
        val view: GuestVerificationView,
        private val service: CarSharingManager?
) {

    /**
     * Status code that the verifyCode error handler maps to the too-many-attempts screen.
     */
    enum class Error(val errorCode: Int) {
        VerificationCodeCountExceeded(474)
    }

    /**
     * Asks for active bookings as a guest; the callback gets true only for a non-empty list, and
     * false on any error.
     */
    fun checkHasBookings(callback: (Boolean) -> Unit) {
        service?.fetchActiveBookings(CarSharingUserType.guest.toString(), BookingsCheckResponse(callback))
    }

    fun acceptInvitation(invitation: Invitation) {
        service?.acceptInvitation(invitation, object : ApiCallback<Void> {
            override fun onSuccess(result: Void?) {
                view.onInvitationAccepted()
            }

            override fun onError(exception: Exception) {
                view.onInvitationAcceptError()
            }

            override fun onMessage(message: String?) = Unit
        })
    }

    fun verifyCode(invitation: Invitation, code: String) {
        service?.verifyCode(invitation, code, object : ApiCallback<Invitation> {
            override fun onSuccess(result: Invitation?) {
                // The view learns about a successful code only through onBookingsChecked, once the
                // bookings fetch has returned.
                checkHasBookings { hasBookings ->
                    view.onBookingsChecked(hasBookings)
                }
            }

            override fun onError(exception: Exception?) {
                // Only a CarSharingNetworkException with this code shows too many attempts; any
                // other error, null included, is shown as a general error.
                if ((exception as? CarSharingNetworkException)?.statusCode == Error.VerificationCodeCountExceeded.errorCode) {
                    view.showTooManyAttempts()
                } else {
                    view.showError(exception?.message ?: "Unknown")
                }
            }

            override fun onMessage(message: String?) = Unit
        })
    }

    class BookingsCheckResponse(private val callback: (Boolean) -> Unit) : Response<List<Booking>>() {

        override fun onResponse(response: List<Booking>) {
            callback(response.isNotEmpty())
        }

        override fun onError(error: VOCError) {
            callback(false)
        }
    }
}
