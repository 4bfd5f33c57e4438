/*
 * A single-method contract that turns a card brand and number into display text and can be called
 * like a function.
 */
package payment.card

fun interface MaskedCardFormatter {
    operator fun invoke(
        brand: String,
        cardNumber: String,
    ): String
}
