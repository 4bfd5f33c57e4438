/*
 * Pairs a disclaimer text with an integer index; both fields are required.
 */
package booking.model

data class PriceDisclaimerModel(
    val index: Int,
    val text: String
)
