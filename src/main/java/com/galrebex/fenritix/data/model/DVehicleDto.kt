/*
 * Serializable holder for a vehicle's brand, id, model and type code, each optional and null when
 * absent.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class DVehicleDto(
    val brand: String? = null,
    val id: Int? = null,
    val model: String? = null,
    val typeCode: String? = null
)
