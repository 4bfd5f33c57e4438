/*
 * Describes one location record for kotlinx.serialization, with its coordinates, list of EvsDto
 * entries, operator, opening times, address and owner details held in nested DTO types or plain
 * strings. With default Json settings, properties that have a default value may be missing from
 * the input, and all the others must be present.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class EVSLocationDto(
    val id: String,
    val name: String,
    val coordinates: CoordinatesDto,
    val connectorRequired: Boolean,
    val evses: List<EvsDto>,
    val operator: OperatorDto? = null,
    val opening_times: OpeningTimesDto? = null,
    val directions: List<DirectionDto>? = null,
    val country: String,
    val city: String,
    val postal_code: String?,
    val address: String,
    val operatorPartner: String?,
    var accessRestriction: String? = null,
    var lastUsedAt: String? = null,
    val description : String?,
    val phoneNumber: String?,
    val images: List<String>? = null,
    @SerialName("public")
    val public: Boolean?,
    val adapterMarket: String?,
    val adapterCpoId: String?,
    val ownerCpoCountry: String?,
    val ownerCpoId: String?,
    val province: String?,
    val campaign: CampaignDto?,
    val lastUpdateAt: String?,
    val lastRemoteUpdateAt: String?,
)
