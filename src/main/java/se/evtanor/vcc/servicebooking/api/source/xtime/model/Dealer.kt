/*
 * Gson-mapped model of one dealer as read from JSON. Each property binds to the key in its
 * SerializedName, placed on the backing field via @field so that Gson, which reads fields, sees
 * it. Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and an absent key leaves its property null.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.galrebex.servicebooking.data.api.source.xtime.model.TransportMode
import com.google.gson.annotations.SerializedName

/**
 * Keys must match exactly, including the lowercase "phonenumber" and "supportedtransportModes";
 * renaming a property leaves the JSON mapping unchanged. Latitude, longitude and distance are read
 * as Double, and the other scalars as strings.
 */
data class Dealer(
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("partnerParmaCode") val partnerParmaCode: String? = null,
    @field:SerializedName("countryId") val countryId: String? = null,
    @field:SerializedName("addressLine1") val addressLine1: String? = null,
    @field:SerializedName("addressLine2") val addressLine2: String? = null,
    @field:SerializedName("city") val city: String? = null,
    @field:SerializedName("state") val state: String? = null,
    @field:SerializedName("district") val district: String? = null,
    @field:SerializedName("postalCode") val postalCode: String? = null,
    @field:SerializedName("countryCode") val countryCode: String? = null,
    @field:SerializedName("addressLine3") val addressLine3: String? = null,
    @field:SerializedName("addressLine4") val addressLine4: String? = null,
    @field:SerializedName("addressLine5") val addressLine5: String? = null,
    @field:SerializedName("phonenumber") val phonenumber: String? = null,
    @field:SerializedName("latitude") val latitude: Double? = null,
    @field:SerializedName("longitude") val longitude: Double? = null,
    @field:SerializedName("distance") val distance: Double? = null,
    @field:SerializedName("timeZone") val timeZone: String? = null,
    @field:SerializedName("comment") val comment: String? = null,
    @field:SerializedName("supportedServices") val supportedServices: List<DealerService>? = null,
    @field:SerializedName("supportedtransportModes") val supportedtransportModes: List<TransportMode>? = null
)
