/*
 * Serializable payload holding only an optional type string, which is null when the key is
 * missing.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PayloadDto(
    val type: String? = null,
)
