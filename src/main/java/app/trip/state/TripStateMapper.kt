package app.trip.state

import teltavan.tripdetail.TeltaVanTripDetailStateData as TeltaVanTripDetailState
import teltavan.tripdetail.TripOverviewState

/**
 * Maps the safety coach trip state data for display.
 */
interface TripStateMapper {
    fun map(stateData: TeltaVanTripDetailState): TripOverviewState

    /**
     * This empty companion is the receiver for the createTripStateMapper extension.
     */
    companion object
}
