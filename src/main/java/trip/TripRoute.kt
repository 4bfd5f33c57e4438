package trip

/**
 * The recorded path of one trip, in driving order.
 */
data class TripRoute(val waypoints: List<Waypoint>)

/**
 * One recorded position along a trip's route.
 */
data class Waypoint(val latitude: Double, val longitude: Double)
