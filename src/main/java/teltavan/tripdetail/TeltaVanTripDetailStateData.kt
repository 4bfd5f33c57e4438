/*
 * Holds loading and error flags and an optional trip detail; the defaults describe an empty, idle
 * state.
 */
package teltavan.tripdetail

import teltavan.model.TeltaVanTripDetail

data class TeltaVanTripDetailStateData(
    val isLoading: Boolean = false,
    val tripDetail: TeltaVanTripDetail? = null,
    val isError: Boolean = false,
)
