/*
 * Serializable holder for one trip record: its category, name, user notes and list of details.
 */
package com.galrebex.vallevel.data.entity.c3

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TripC3Dto(
    val category: String?,
    val id: String?,
    val name: String?,
    val trip: Int?,
    val tripDetails: List<TripDetailC3Dto>?,
    val userNotes: String?,
)
