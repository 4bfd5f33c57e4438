package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so absent values arrive as null.
 */
@Keep
@Serializable
data class InvoiceOptionDetailDto(
    val carrierNumber: String? = null,
    val companyAddr: String? = null,
    val companyName: String? = null,
    val donation: Boolean? = null,
    val invoiceEmail: String? = null,
    val loveCode: String? = null,
    val taxId: String? = null,
    val carrierType: String? = null,
    val invoiceType: String? = null
)
