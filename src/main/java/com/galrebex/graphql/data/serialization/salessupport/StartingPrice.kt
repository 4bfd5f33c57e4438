/*
 * Holds an optional string value; its null default lets decoding omit it.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class StartingPrice(
    val value: String? = null
)
