/*
 * Serializable payload for one invoice option, whose fields list nests InvoiceOptionFieldDto
 * entries.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InvoiceOptionDto(
    val type: String?,
    val name: String?,
    val fields: List<InvoiceOptionFieldDto>?
)
