/*
 * Serializable body carrying a trip's category, name and user notes; any of the three may be null.
 */
package com.galrebex.vallevel.data.entity.common.update

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UpdateTripRequestBody(
    val category: String?,
    val name: String?,
    val userNotes: String?,
)
