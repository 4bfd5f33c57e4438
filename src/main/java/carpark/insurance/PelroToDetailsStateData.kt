/*
 * Wraps one screen state, which is Loading when none is given.
 */
package carpark.insurance

data class PelroToDetailsStateData(
    val screenState:InsuranceOfferState = InsuranceOfferState.Loading,
)
