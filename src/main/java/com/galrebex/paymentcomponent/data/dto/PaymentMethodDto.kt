/*
 * Holds one payment method as option and type strings plus its card data.
 */
package com.galrebex.paymentcomponent.data.dto

import androidx.annotation.Keep

@Keep
data class PaymentMethodDto(
    val option: String,
    val type: String,
    val card: CardDto,
)
