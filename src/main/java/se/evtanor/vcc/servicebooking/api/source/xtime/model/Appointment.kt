package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode
import com.google.gson.annotations.SerializedName

/**
 * A service appointment with its dealer, services and time slot.
 */
data class Appointment(
    @SerializedName("id") val id: String? = null,
    @SerializedName("vin") val vin: String? = null,
    @SerializedName("customer") val customer: Person? = null,
    @SerializedName("dealer") val dealer: Dealer? = null,
    @SerializedName("services") val services: List<DealerService>? = null,
    @SerializedName("servicePackage") val servicePackage: DealerServicePackage? = null,
    @SerializedName("transportMode") val transportMode: TransportMode? = null,
    @SerializedName("timeSlot") val timeSlot: TimeSlot? = null,
    @SerializedName("customerComment") val customerComment: String? = null,
)
