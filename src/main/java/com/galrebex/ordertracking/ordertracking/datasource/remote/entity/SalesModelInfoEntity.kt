/*
 * Holds a sales model type decoded from remote data and copies it unchanged into a
 * SalesModelInfoDTO.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.dto.SalesModelInfoDTO
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SalesModelInfoEntity(
    val type: String? = null,
) {
    fun toDTO(): SalesModelInfoDTO {
        return SalesModelInfoDTO(
            type = type,
        )
    }
}
