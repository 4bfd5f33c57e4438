/*
 * Holds a list of instruments and an isMaxLimit flag, defaulting to empty and false.
 */
package app.payment

data class PaymentInstruments(
    val instruments: List<PaymentInstrument> = emptyList(),
    val isMaxLimit: Boolean = false,
)
