/*
 * A serializable record of one remote configuration, with an optional JSON custom payload.
 */
package com.galrebex.featureflags.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Keep
@Serializable
data class RemoteConfiguration(
    val id: String,
    val product: String,
    val custom: JsonObject? = null,
)
