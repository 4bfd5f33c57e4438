/*
 * Holds payment card details, with expiry month and year defaulting to 0 and strings to empty.
 */
package com.galrebex.fenritix.domain.entity

data class SetupPaymentOptionDetails(
    val id: String = "",
    val cardType: String = "",
    val brand: String = "",
    val countryCode: String = "",
    val expMonth: Int = 0,
    val expYear: Int = 0,
    val last4Digits: String = "",
)
