package booking.model

data class Coordinates(val latitude: Double, val longitude: Double){
    fun differsFrom(from: Coordinates) : Boolean {
        // True only when both axes change, so a move along one axis returns false.
        return latitude != from.latitude && longitude != from.longitude
    }

    fun toPair(): Pair<Double?, Double?> {
        return Pair(latitude, longitude)
    }

}
