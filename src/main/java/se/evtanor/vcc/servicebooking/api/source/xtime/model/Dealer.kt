package se.evtanor.vcc.servicebooking.api.source.xtime.model

import serialization.JsonName

/**
 * Every field is nullable and defaults to null, so a Dealer can be built from a payload missing
 * any key, or with no arguments. The JSON keys are spelled out explicitly, including lower-case
 * "phonenumber" and "supportedtransportModes"; keep those spellings when renaming properties.
 */
data class Dealer(
    @field:JsonName("name") val name: String? = null,
    @field:JsonName("id") val id: String? = null,
    @field:JsonName("partnerParmaCode") val partnerParmaCode: String? = null,
    @field:JsonName("countryId") val countryId: String? = null,
    @field:JsonName("addressLine1") val addressLine1: String? = null,
    @field:JsonName("addressLine2") val addressLine2: String? = null,
    @field:JsonName("city") val city: String? = null,
    @field:JsonName("state") val state: String? = null,
    @field:JsonName("district") val district: String? = null,
    @field:JsonName("postalCode") val postalCode: String? = null,
    @field:JsonName("countryCode") val countryCode: String? = null,
    @field:JsonName("addressLine3") val addressLine3: String? = null,
    @field:JsonName("addressLine4") val addressLine4: String? = null,
    @field:JsonName("addressLine5") val addressLine5: String? = null,
    @field:JsonName("phonenumber") val phonenumber: String? = null,
    @field:JsonName("latitude") val latitude: Double? = null,
    @field:JsonName("longitude") val longitude: Double? = null,
    @field:JsonName("distance") val distance: Double? = null,
    @field:JsonName("timeZone") val timeZone: String? = null,
    @field:JsonName("comment") val comment: String? = null,
    @field:JsonName("supportedServices") val supportedServices: List<DealerService>? = null,
    @field:JsonName("supportedtransportModes") val supportedtransportModes: List<TransportMode>? = null
)
