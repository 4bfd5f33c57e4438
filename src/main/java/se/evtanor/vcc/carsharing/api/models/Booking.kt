package se.evtanor.vcc.carsharing.api.models

import com.google.gson.annotations.SerializedName
import io.swagger.client.model.Person
import java.io.Serializable
import java.util.Date

/**
 * One car-sharing booking as the car-sharing backend returns it: the shared car, who booked it,
 * when, and where the booking stands.
 */
class Booking : Serializable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("vin")
    var vin: String? = null

    @SerializedName("state")
    var state: BookingState? = null

    @SerializedName("type")
    var type: BookingType? = null

    @SerializedName("owner")
    var owner: Person? = null

    @SerializedName("guest")
    var guest: Person? = null

    @SerializedName("bookingStartTime")
    var bookingStartTime: Date? = null

    @SerializedName("bookingEndTime")
    var bookingEndTime: Date? = null
}
