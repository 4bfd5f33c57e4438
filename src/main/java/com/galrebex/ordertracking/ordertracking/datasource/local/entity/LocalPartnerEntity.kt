/*
 * Serializable local copy of a partner DTO, converted both ways by copying its code and name,
 * nulls included.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import app.dto.PartnerDTO
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalPartnerEntity(
    val parmaPartnerCode: String? = null,
    val name: String? = null
) {
    fun toDTO() = PartnerDTO(
        parmaPartnerCode,
        name
    )

    companion object {
        // Arguments are positional, so their order must match the DTO's constructor.
        fun fromDTO(dto: PartnerDTO) = LocalPartnerEntity(
            dto.parmaPartnerCode,
            dto.name
        )
    }
}
