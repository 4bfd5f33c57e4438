/*
 * Wraps a title as one optional string, left null when not supplied.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class TargetItemsTitle(
    val value: String? = null
)
