/*
 * Closed set of four singleton service options that can be matched exhaustively in when
 * expressions.
 */
package booking.model

sealed class ServiceChoice {
    object OptionOne: ServiceChoice()
    object OptionTwo: ServiceChoice()
    object OptionThree: ServiceChoice()
    object OptionFour: ServiceChoice()
}
