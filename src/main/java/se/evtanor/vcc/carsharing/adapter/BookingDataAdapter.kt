/*
 * Declares the booking operations as callback-style calls: each one hands its booking, or list of
 * bookings, to the Response it is given instead of returning it. CarSharingBookingAdapter
 * delegates every member to the booking network client.
 */
package se.evtanor.vcc.carsharing.adapter

import booking.model.BookingRequest
import io.swagger.client.model.Timeslot
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.BookingDetails
import se.evtanor.vcc.common.model.Response

/**
 * The car-sharing booking calls as the manager uses them.
 */
interface BookingDataAdapter {
    fun acceptBooking(booking: Booking, bookingDetails: BookingDetails, response: Response<Booking>)
    fun reject(booking: Booking, response: Response<Booking>)
    fun createBooking(bookingRequest: BookingRequest, response: Response<Booking>)
    fun cancelBooking(booking: Booking, response: Response<Booking>)
    fun end(booking: Booking, response: Response<Booking>)
    fun start(booking: Booking, response: Response<Booking>)
    /**
     * The role may be null here, while getPastBookings requires one.
     */
    fun getActiveBookings(role: String?, response: Response<List<Booking>>)
    fun getPastBookings(role: String, response: Response<List<Booking>>)
    fun getBooking(id: String, response: Response<Booking>)
    fun getUnavailabilityByVin(vin: String, response: Response<List<Timeslot>>)
}
