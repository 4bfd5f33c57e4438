package app.common.functional

/**
 * Gives the booking's mileage as a checked Result; the companion lets factory functions be
 * declared as extensions on it.
 */
interface ErrorHolder {
    companion object {}

    suspend fun getMileage(): Result<Int>
}
