/*
 * Holds an RFID card price and VAT per country; not marked @Serializable.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep

@Keep
data class RfidCardPriceDto(
    val country: String = "",
    val currency: String = "",
    val priceMinorInclVat: Float = 0.0f,
    val vat: Float = 0.0f,
)
