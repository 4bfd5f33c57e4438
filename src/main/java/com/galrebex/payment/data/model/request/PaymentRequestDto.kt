/*
 * Pairs a payment method id, price id and vin; corporate details and accepted documents language
 * may be null.
 */
package com.galrebex.payment.data.model.request

import androidx.annotation.Keep

@Keep
internal data class PaymentRequestDto(
    val corporateDetails: CorporateDetailsDto?,
    val paymentMethodId: String,
    val priceId: String,
    val vin: String,
    val acceptedDocumentsLanguage: String?
)
