package trip

/**
 * The latest trip of a vehicle as the trips repository reports it: loading, the trip itself, none
 * at all, or a failed request.
 */
sealed interface LatestTripState {
    data object Loading : LatestTripState
    data class Loaded(val value: TripInformation) : LatestTripState
    data object None : LatestTripState
    data object Failed : LatestTripState
}
