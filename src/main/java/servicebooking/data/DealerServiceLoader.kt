package servicebooking.data

import booking.model.ServiceModel

/**
 * Fetches all primary services that a dealer offers.
 */
interface DealerServiceLoader {
    suspend operator fun invoke(dealerId: String): Result<List<ServiceModel>>

    /**
     * Empty companion so factory functions can be declared as extensions on it.
     */
    companion object
}
