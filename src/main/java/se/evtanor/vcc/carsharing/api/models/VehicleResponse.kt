package se.evtanor.vcc.carsharing.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A car the car-sharing backend lists for the signed-in user (owned or shared with them).
 */
class VehicleResponse : Serializable {
    @SerializedName("vin")
    var vin: String? = null

    @SerializedName("model")
    var model: String? = null

    @SerializedName("licensePlate")
    var licensePlate: String? = null

    @SerializedName("market")
    var market: String? = null
}
