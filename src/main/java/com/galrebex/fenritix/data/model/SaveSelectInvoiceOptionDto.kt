/*
 * Pairs an optional type string with a required invoice-option detail for serialization.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class SaveSelectInvoiceOptionDto(
    val type: String?,
    val detail: InvoiceOptionDetailDto,
)
