package booking.usecases

/**
 * Fetches the coordinates of an address; the companion object lets the factory attach to the type name.
 */
interface ResultMarker {
    companion object {}

    suspend operator fun invoke(address: String): Result<Pair<Double, Double>>
}
