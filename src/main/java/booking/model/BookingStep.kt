/*
 * Closed set of four singleton booking steps that can be matched exhaustively in when expressions.
 */
package booking.model

sealed class BookingStep {
    object StepOne : BookingStep()
    object StepTwo : BookingStep()
    object StepThree : BookingStep()
    object StepFour : BookingStep()
}
