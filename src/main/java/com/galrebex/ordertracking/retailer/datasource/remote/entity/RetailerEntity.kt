/*
 * Holds a serialized retailer response, where fields absent from the input decode to empty lists
 * or null, and maps it into a RetailerDTO.
 */
package com.galrebex.ordertracking.retailer.datasource.remote.entity

import androidx.annotation.Keep
import app.retailer.dto.RetailerDTO
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RetailerEntity(
    val facilities: List<RetailerFacilityEntity> = emptyList(),
    val partnerNames: List<PartnerNameEntity> = emptyList(),
    val organisation: OrganisationEntity? = null,
) {
    /**
     * Converts each nested entity through its own toDTO, keeping list order; a null organisation
     * stays null.
     */
    fun toDTO(): RetailerDTO = RetailerDTO(
        facilities = facilities.map { it.toDTO() },
        partnerNames = partnerNames.map { it.toDTO() },
        organisation = organisation?.toDTO()
    )
}
