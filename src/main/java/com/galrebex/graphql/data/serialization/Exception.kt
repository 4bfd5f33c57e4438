/*
 * Models one decoded error entry: message is required, while locations and stacktrace default to
 * null when absent.
 */
package com.galrebex.graphql.data.serialization

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Exception(
    val message: String,
    val locations: List<Location>? = null,
    val stacktrace: List<String>? = null
)
