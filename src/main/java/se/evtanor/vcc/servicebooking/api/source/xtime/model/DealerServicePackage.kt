/*
 * Gson model of a named service package: a code, a price and the services it bundles, all non-null
 * with no defaults.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime.model

import se.evtanor.vcc.servicebooking.api.models.Price
import com.google.gson.annotations.SerializedName

data class DealerServicePackage(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("code") val code: String,
    @field:SerializedName("price") val price: Price,
    @field:SerializedName("services") val services: List<PackageService>
)
