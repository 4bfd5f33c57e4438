/*
 * One entry of the spaces list, read by Gson. Every field is a nullable string defaulting to null,
 * lat and lng included, so callers must parse those into numbers themselves.
 */
package se.evtanor.vcc.plugins.vocexternalapi.parkopedia.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Space(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("col1")
    val col1: String? = null,
    @SerializedName("col3")
    val col3: String? = null,
    @SerializedName("col2")
    val col2: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("lat")
    val lat: String? = null,
    @SerializedName("lng")
    val lng: String? = null
)
