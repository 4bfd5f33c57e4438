/*
 * Callback that takes a token, fetches bookings for the given role and hands the result straight
 * to response; the token is unused.
 */
package se.evtanor.vcc.carsharing

import se.evtanor.vcc.common.model.Response

internal class FetchBookingsAction(
    private val manager: CarSharingManager,
    private val role: String,
    private val response: Response<BookingsResponse?>
) : (String) -> Unit {

    override fun invoke(token: String) {
        manager.bookingClient.fetchBookings(role, response)
    }

}
