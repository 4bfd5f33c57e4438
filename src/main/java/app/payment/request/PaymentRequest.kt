package app.payment.request

import corporate.CorporateDetails

/**
 * One purchase to pay: the card to charge, the price bought for the car, the company details of a
 * business customer and the language of the documents the buyer accepted.
 */
data class PaymentRequest(
    val corporateDetails: CorporateDetails?,
    val paymentMethodId: String,
    val priceId: String,
    val vin: String,
    val acceptedDocumentsLanguage: String?,
)
