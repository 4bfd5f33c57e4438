/*
 * Serializable wrapper for a response carrying the single selected invoice option.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InvoiceOptionSelectedResponseDto(
    val selectedOption: InvoiceOptionSelectedDto
)
