package se.evtanor.vcc.carsharing.api.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the car-sharing terms acceptance: the market and the address of the terms accepted.
 */
class AcceptTermsAndConditionsRequest {
    @SerializedName("market")
    var market: String? = null

    @SerializedName("url")
    var url: String? = null
}
