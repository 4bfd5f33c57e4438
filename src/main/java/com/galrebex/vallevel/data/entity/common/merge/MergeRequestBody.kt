/*
 * Serializable request body with a name, category, notes and the mergeList id strings; category is
 * plain text, not a TripCategory.
 */
package com.galrebex.vallevel.data.entity.common.merge

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MergeRequestBody(
    val name: String,
    val category: String,
    val userNotes: String,
    val mergeList: List<String>
)
