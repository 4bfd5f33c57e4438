package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode
import com.google.gson.annotations.SerializedName

/**
 * Request body for appointment creation.
 */
data class CreateAppointmentRequest(
    @SerializedName("dealerId") val dealerId: String,
    @SerializedName("startDateTime") val startDateTime: String,
    @SerializedName("contactPhoneNumber") val contactPhoneNumber: String,
    @SerializedName("contactEmail") val contactEmail: String? = null,
    @SerializedName("serviceCodes") val serviceCodes: List<String>? = null,
    @SerializedName("servicePackageCode") val servicePackageCode: String? = null,
    @SerializedName("transportType") val transportType: TransportMode? = null,
    @SerializedName("customerComment") val customerComment: String? = null,
    @SerializedName("modelYear") val modelYear: Int? = null,
    @SerializedName("odometerInKm") val odometerInKm: Int? = null,
)
