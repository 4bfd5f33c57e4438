package app.trips

/**
 * One page of trips as the trip services return it, in the order received.
 */
data class Trips(val trips: List<Trip>)
