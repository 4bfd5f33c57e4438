/*
 * A suspending lookup of a retailer's grouped services by id, wrapped in Result.
 */
package servicebooking.data

import booking.model.GroupedServices

interface RetailerInfoProvider {
    suspend operator fun invoke(retailerId: String): Result<GroupedServices>

    companion object
}
