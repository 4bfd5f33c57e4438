/*
 * Serializable organisation from the retailer API, with name copied unchanged into
 * OrganisationDTO.
 */
package com.galrebex.ordertracking.retailer.datasource.remote.entity

import androidx.annotation.Keep
import app.retailer.dto.OrganisationDTO
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class OrganisationEntity(
    val name: String? = null
) {
    fun toDTO(): OrganisationDTO = OrganisationDTO(
        name = name
    )
}
