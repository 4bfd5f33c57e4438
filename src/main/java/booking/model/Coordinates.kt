package booking.model

data class Coordinates(val latitude: Double, val longitude: Double){
    fun differsFrom(from: Coordinates) : Boolean {
        // True when either axis changes, so a move along one axis returns true.
        return latitude != from.latitude || longitude != from.longitude
    }

    fun toPair(): Pair<Double?, Double?> {
        return Pair(latitude, longitude)
    }

}
