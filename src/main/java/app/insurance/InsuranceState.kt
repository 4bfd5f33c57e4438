/*
 * Four fixed states, each a singleton object, so a when over them can be exhaustive.
 */
package app.insurance

sealed interface InsuranceState {
    data object Disabled : InsuranceState

    data object NoInsurance : InsuranceState

    data object Loading : InsuranceState

    data object InsuranceAvailable : InsuranceState
}
