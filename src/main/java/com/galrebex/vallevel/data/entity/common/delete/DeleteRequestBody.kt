/*
 * Serializable request body that carries a list of trip id strings.
 */
package com.galrebex.vallevel.data.entity.common.delete

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class DeleteRequestBody(
    val tripIds: List<String>
)
