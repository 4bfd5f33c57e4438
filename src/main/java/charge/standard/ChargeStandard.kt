/*
 * Closed set of charge standards, including an explicit None case.
 */
package charge.standard

sealed interface ChargeStandard {
    data object Esl : ChargeStandard
    data object ValreDor : ChargeStandard
    data object None : ChargeStandard
}
