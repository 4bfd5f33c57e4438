/*
 * Declares a suspending lookup of a dealer's drop-off options for the selected primary services.
 */
package servicebooking.data

import booking.model.ServiceModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel

interface DropOffOptionLoader {
    suspend fun fetchDropOffOptions(
        dealerId: String,
        selectedPrimaryServices: List<ServiceModel>
    ): Result<List<DropOffOptionModel>>
}
