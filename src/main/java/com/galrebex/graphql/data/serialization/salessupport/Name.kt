/*
 * Serializable wrapper for an optional value string, null when absent.
 */
package com.galrebex.graphql.data.serialization.salessupport

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Name(
    val value: String? = null,
)
