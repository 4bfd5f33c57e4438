/*
 * Maps each booking operation onto CarSharingNetworkClient's call helper: the method name becomes
 * the request path, the arguments a name-to-value map, and the type tells the JSON codec what to
 * parse. String arguments such as role, id and vin become query parameters, and Booking or request
 * objects the JSON body. The four get calls are sent as GETs and the rest as POSTs. Results and
 * failures reach the given Response through onResponse and onException.
 */
package se.evtanor.vcc.servicelayer.carsharing

import booking.model.BookingRequest
import com.google.gson.reflect.TypeToken
import io.swagger.client.model.Timeslot
import json.JsonCodec
import rest.CarSharingRestService
import se.evtanor.vcc.carsharing.adapter.BookingDataAdapter
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.BookingDetails
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.managers.ServerSettings
import token.TokenProvider

/**
 * The car-sharing booking calls (see CarSharingNetworkClient for how each becomes a request).
 */
class BookingNetworkClient(
    carSharingRestService: CarSharingRestService,
    jsonParser: JsonCodec,
    serverSettings: ServerSettings,
    tokenProvider: TokenProvider
) : CarSharingNetworkClient(carSharingRestService, jsonParser, serverSettings, tokenProvider), BookingDataAdapter {

    /**
     * A list's element type is lost to erasure unless it is captured in a TypeToken. This one is
     * built once and shared by both booking list calls.
     */
    private val bookingList = object : TypeToken<List<Booking>>() {}.type

    /**
     * Sent as a POST whose JSON body holds booking and bookingDetails under those two keys.
     */
    override fun acceptBooking(booking: Booking, bookingDetails: BookingDetails, response: Response<Booking>) =
        call("acceptBooking", mapOf("booking" to booking, "bookingDetails" to bookingDetails), Booking::class.java, response)

    override fun reject(booking: Booking, response: Response<Booking>) =
        call("reject", mapOf("booking" to booking), Booking::class.java, response)

    override fun createBooking(bookingRequest: BookingRequest, response: Response<Booking>) =
        call("createBooking", mapOf("bookingRequest" to bookingRequest), Booking::class.java, response)

    override fun cancelBooking(booking: Booking, response: Response<Booking>) =
        call("cancelBooking", mapOf("booking" to booking), Booking::class.java, response)

    override fun end(booking: Booking, response: Response<Booking>) =
        call("end", mapOf("booking" to booking), Booking::class.java, response)

    override fun start(booking: Booking, response: Response<Booking>) =
        call("start", mapOf("booking" to booking), Booking::class.java, response)

    /**
     * A null role is neither a query parameter nor part of a body, so the request goes out without
     * it.
     */
    override fun getActiveBookings(role: String?, response: Response<List<Booking>>) =
        call("getActiveBookings", mapOf("role" to role), bookingList, response)

    override fun getPastBookings(role: String, response: Response<List<Booking>>) =
        call("getPastBookings", mapOf("role" to role), bookingList, response)

    override fun getBooking(id: String, response: Response<Booking>) =
        call("getBooking", mapOf("id" to id), Booking::class.java, response)

    /**
     * Builds a new TypeToken for the Timeslot list on each call.
     */
    override fun getUnavailabilityByVin(vin: String, response: Response<List<Timeslot>>) =
        call("getUnavailabilityByVin", mapOf("vin" to vin), object : TypeToken<List<Timeslot>>() {}.type, response)
}
