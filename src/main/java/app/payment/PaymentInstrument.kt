/*
 * Data class grouping an instrument's id, card number, masked number, expiry month and brand.
 */
package app.payment

import java.time.YearMonth

data class PaymentInstrument(
    val id: PaymentInstrumentId,
    val cardNumber: String,
    val expiryDate: YearMonth,
    val brand: String,
    val maskedNumber: String,
)
