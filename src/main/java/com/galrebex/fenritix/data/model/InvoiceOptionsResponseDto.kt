/*
 * Serializable response holding the invoice options list, which may be null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InvoiceOptionsResponseDto(
    val invoiceOptions: List<InvoiceOptionDto>?
)
