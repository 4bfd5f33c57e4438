package se.evtanor.vcc.servicebooking.api.source.xtime.model

import serialization.JsonName

/**
 * All four fields are required and non-null; none has a default.
 */
data class DealerServicePackage(
    @field:JsonName("name") val name: String,
    @field:JsonName("code") val code: String,
    @field:JsonName("price") val price: Price,
    @field:JsonName("services") val services: List<PackageService>
)
