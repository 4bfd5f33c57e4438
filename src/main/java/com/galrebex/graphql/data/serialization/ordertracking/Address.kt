/*
 * Serializable pair of optional address lines; each defaults to null when missing from the input.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Address(
    val line1: String? = null,
    val line2: String? = null
)
