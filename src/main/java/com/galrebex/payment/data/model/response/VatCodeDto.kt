/*
 * Pairs a country code with its VAT prefix string. Both are required and non-null.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class VatCodeDto(
    val countryCode: String,
    val prefix: String
)
