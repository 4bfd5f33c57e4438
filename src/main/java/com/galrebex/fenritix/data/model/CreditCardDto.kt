/*
 * Serializable card summary holding the type, a masked number and the expiry month and year, all
 * as strings; fields default to null, so partial input still decodes.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CreditCardDto(
    val creditCardType: String? = null,
    val maskedCreditCardNumber: String? = null,
    val validToMonth: String? = null,
    val validToYear: String? = null
)
