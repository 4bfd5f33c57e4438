/*
 * Carries inbox grouping data as serializable fields whose JSON keys match the property names,
 * imageURL included.
 */
package com.galrebex.communication.api.messages.entity.payload

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any subset may be set.
 */
@Keep
@Serializable
data class InAppMessageInboxGroupPayloadDto(
    val groupTitle: String? = null,
    val groupId: String? = null,
    val groupPriority: Int? = null,
    val itemPriority: Int? = null,
    val orderId: String? = null,
    val imageURL: String? = null,
    val description: String? = null,
)
