/*
 * Serializable session price: currency code, Int amounts excluding and including VAT, nested
 * session and discount prices, and VAT text.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SessionPriceDto(
    val currencyCode: String?,
    val minorExclVat: Int?,
    val minorInclVat: Int?,
    val minorSessionPrice: MinorPriceDto?,
    val minorDiscountPrice: MinorPriceDto?,
    val vat: String?
)
