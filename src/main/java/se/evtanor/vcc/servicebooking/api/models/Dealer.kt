/*
 * Describes one dealer's identity, contact details, location and settings; every field is
 * read-only.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * id, name and geoCode always need values; addressLines, phone and vccDealerId are nullable but
 * have no default, so every constructor call must pass them, even as null.
 */
data class Dealer(
    val id: String,
    val name: String,
    val parmaPartnerCode: String? = null,
    val addressLines: List<String>?,
    val cityName: String? = null,
    val phone: String?,
    val workshopEmail: String? = null,
    val generalContactEmail: String? = null,
    val districtName: String? = null,
    val stateName: String? = null,
    val postalCode: String? = null,
    val geoCode: GeoCode,
    val timeZone: TimeZone? = null,
    val vccDealerId: String?,
    val marketId: String? = null,
    val dsbEnabled: Boolean? = null,
    val openingHours: String? = null,
)
