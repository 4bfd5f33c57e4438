/*
 * Holds optional metadata for an entry; every property defaults to null, so decoding accepts any
 * subset of these fields.
 */
package com.galrebex.graphql.data.serialization

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Extension(
    val vin: String? = null,
    val code: String? = null,
    val clientId: String? = null,
    val response: Response? = null,
    val request: ExtensionRequest? = null,
    val deduplicationCount: Int? = null,
    val valueCompletion: List<Error>? = null
)
