/*
 * Holds a company's name, address, city, zip code, country and VAT number, all required.
 */
package com.galrebex.payment.data.model.request

import androidx.annotation.Keep

@Keep
internal data class CorporateDetailsDto(
    val city: String,
    val companyAddress: String,
    val companyName: String,
    val country: String,
    val vat: String,
    val zipCode: String
)
