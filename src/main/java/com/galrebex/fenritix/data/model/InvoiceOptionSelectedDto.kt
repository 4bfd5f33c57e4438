/*
 * Serializable selection payload; details is non-null with no default, so input lacking it fails
 * to decode.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class InvoiceOptionSelectedDto(
    val type: String?,
    val details: InvoiceOptionDetailDto
)
