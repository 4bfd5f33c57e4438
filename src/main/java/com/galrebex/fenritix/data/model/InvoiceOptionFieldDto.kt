/*
 * Serializable payload for one option field; its values reuse DonationOptionDto as the selectable
 * choices.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InvoiceOptionFieldDto(
    val name: String?,
    val type: String?,
    val required: Boolean?,
    val values: List<DonationOptionDto>?
)
