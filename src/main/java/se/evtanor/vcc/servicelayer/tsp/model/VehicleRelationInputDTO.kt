/*
 * Gson-mapped, serializable input that names a vehicle by regNo, vin, pin and country code; every
 * field defaults to null.
 */
package se.evtanor.vcc.servicelayer.tsp.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VehicleRelationInputDTO(
        @SerializedName("regNo") val regNo: String? = null,
        @SerializedName("vin") val vin: String? = null,
        @SerializedName("pin") val pin: String? = null,
        @SerializedName("ISO2CountryCode") val iSO2CountryCode: String? = null)
    : Serializable
