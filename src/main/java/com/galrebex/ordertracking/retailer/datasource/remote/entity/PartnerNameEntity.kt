/*
 * Serializable partner name with its language code; a field missing from the JSON becomes null,
 * and toDTO copies both fields unchanged.
 */
package com.galrebex.ordertracking.retailer.datasource.remote.entity

import androidx.annotation.Keep
import app.retailer.dto.PartnerNameDTO
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PartnerNameEntity(
    val languageCode: String? = null,
    val name: String? = null
) {
    fun toDTO(): PartnerNameDTO = PartnerNameDTO(
        languageCode = languageCode,
        name = name
    )
}
