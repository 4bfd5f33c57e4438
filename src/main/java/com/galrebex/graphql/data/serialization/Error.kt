/*
 * Models one error entry with a required message and path.
 */
package com.galrebex.graphql.data.serialization

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * When locations or extensions are missing from the input, they default to null.
 */
@Keep
@Serializable
data class Error(
    val message: String,
    val path: List<String>,
    val locations: List<Location>? = null,
    val extensions: Extension? = null
)
