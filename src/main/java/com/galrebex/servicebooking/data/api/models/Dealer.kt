/*
 * Holds one dealer record for kotlinx.serialization as a single immutable data class whose
 * properties map to same-named keys. Nested values such as the geo code, time zone, drop-off
 * options, pricing info, location and coverage area decode through their own serializable types.
 */
package com.galrebex.servicebooking.data.api.models

import com.galrebex.servicebooking.data.api.models.responses.DealershipPricingInfoSource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and name have no default, so input missing either key fails to decode. Every other key
 * may be absent and takes its default, which is null for the nullable ones. The "__typename" key
 * is read into typename. Look-alike pairs such as timezone and timeZone, or phone and phoneNumber,
 * are separate keys stored side by side, and nothing here merges them.
 */
@Serializable
data class Dealer(
    @SerialName("__typename")
    val typename:                   String = "",

    val id:                         String,
    val vccId:                      String?     = null,
    val name:                       String,

    val parmaPartnerCode:           String?     = null,
    val vccParmaPartnerCode:        String?     = null,

    val addressLines:               List<String>? = null,
    val cityName:                   String?     = null,
    val phone:                      String?     = null,
    val phoneNumber:                String?     = null,
    val email:                      String?     = null,
    val workshopEmail:              String?     = null,
    val generalContactEmail:        String?     = null,
    val districtName:               String?     = null,
    val stateName:                  String?     = null,
    val postalCode:                 String?     = null,

    val geoCode:                    GeoCode?    = null,

    val timezone:                   String?     = null,
    val timeZone:                   TimeZone?   = null,

    val vccDealerId:                String?     = null,
    val dropoffOptions:             List<DropOffOption>? = null,
    val marketId:                   String?     = null,
    val dsbEnabled:                 Boolean?    = null,
    val distanceUnitSystem:         String?     = null,
    val dealershipPricingInfo:      DealershipPricingInfoSource?    = null,

    val location:                   LocationSource? = null,
    val coverageArea:               CoverageAreaSource? = null,

    val loanerProgramEnabled:       Boolean?    = null,
    val enabled:                    Boolean?    = null,
    val bookingEngineEnabled:       Boolean?    = null,
    val createdAt:                  String?     = null,
    val updatedAt:                  String?     = null,
    val openingHours:               String?     = null,
    val url:                        String?     = null
)
