package trip

/**
 * What the trip card on the car tab shows: the latest trip, no trip yet, journal off or inactive,
 * an error reading the journal status or the trip, or loading.
 */
sealed interface TripCardStatus {
    data class Trip(val tripInformation: TripInformation?) : TripCardStatus
    data object NoTrip : TripCardStatus
    data object StatusError : TripCardStatus
    data object TripError : TripCardStatus
    data object Disabled : TripCardStatus
    data object Inactive : TripCardStatus
    data object Loading : TripCardStatus
}
