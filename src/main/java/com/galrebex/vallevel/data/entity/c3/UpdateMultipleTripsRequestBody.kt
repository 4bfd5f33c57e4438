/*
 * Serializable request body with a trip id, category, name and user notes, all of them required
 * non-null strings.
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UpdateMultipleTripsRequestBody(
    val tripId: String,
    val category: String,
    val name: String,
    val userNotes: String,
)
