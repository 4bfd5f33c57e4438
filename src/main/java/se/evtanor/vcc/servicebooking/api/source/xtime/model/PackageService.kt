package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.google.gson.annotations.SerializedName
import se.evtanor.vcc.servicebooking.api.models.Price

/**
 * One service inside a DealerServicePackage.
 */
data class PackageService(
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("price") val price: Price
)
