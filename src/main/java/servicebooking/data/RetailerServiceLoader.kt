/*
 * Declares a suspending fetch of a retailer's additional services, given the primary services
 * already chosen.
 */
package servicebooking.data

import booking.model.AdditionalServiceModel
import booking.model.ServiceModel

interface RetailerServiceLoader {
    suspend fun fetchServicesForRetailer(
        retailerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<AdditionalServiceModel>>
}
