/*
 * Serializable inbox metadata; every field defaults to null, so decoding succeeds when any key is
 * absent.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InboxMetadataDto(
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
)
