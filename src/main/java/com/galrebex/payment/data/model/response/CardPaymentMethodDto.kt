/*
 * Card variant of the sealed PaymentMethodDto, pairing a method id with its CardDto.
 */
package com.galrebex.payment.data.model.response

import androidx.annotation.Keep

@Keep
internal data class CardPaymentMethodDto(
    val id: String,
    val card: CardDto
) : PaymentMethodDto
