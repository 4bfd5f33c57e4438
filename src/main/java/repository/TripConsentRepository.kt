package repository

/**
 * Whether the driver still has to answer the trips-renaming consent for a car, and the answer once
 * given.
 */
interface TripConsentRepository {
    suspend fun getTripConsentStatus(vin: String): Result<Boolean>

    suspend fun setTripConsentStatus(vin: String, isConsentGiven: Boolean): Result<Unit>
}
