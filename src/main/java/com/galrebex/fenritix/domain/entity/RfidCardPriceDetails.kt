/*
 * Holds price and VAT with country and currency, defaulting to empty and zero.
 */
package com.galrebex.fenritix.domain.entity

data class RfidCardPriceDetails(
    val country: String = "",
    val currency: String = "",
    val price: Float = 0f,
    val vat: Float = 0f,
)
