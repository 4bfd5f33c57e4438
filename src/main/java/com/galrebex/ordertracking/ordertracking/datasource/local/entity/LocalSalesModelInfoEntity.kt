/*
 * Serializable local copy of a sales model DTO holding only a type, copied unchanged both ways;
 * the null default lets decoding accept input with no type key.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import app.dto.SalesModelInfoDTO
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalSalesModelInfoEntity(
    val type: String? = null
) {
    fun toDTO() = SalesModelInfoDTO(type)

    companion object {
        fun fromDTO(dto: SalesModelInfoDTO) = LocalSalesModelInfoEntity(dto.type)
    }
}
