/*
 * Holds a partner decoded from remote data and maps it field for field onto a PartnerDTO.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.dto.PartnerDTO
import kotlinx.serialization.Serializable

/**
 * Keys missing from the input fall back to the null defaults.
 */
@Serializable
@Keep
data class PartnerEntity(
    val parmaPartnerCode: String? = null,
    val name: String? = null,
) {
    fun toDTO(): PartnerDTO {
        return PartnerDTO(
            parmaPartnerCode = parmaPartnerCode,
            name = name,
        )
    }
}
