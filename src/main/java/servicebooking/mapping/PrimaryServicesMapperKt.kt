/*
 * Maps each entry with toPrimaryServiceModel, and returns an empty list when getPrimaryServices()
 * is null.
 */
package servicebooking.mapping

import booking.model.ServiceModel
import com.galrebex.servicebooking.data.api.models.responses.PrimaryServices
import servicebooking.mapper.toPrimaryServiceModel

fun PrimaryServices.toServiceModels(): List<ServiceModel> =
    getPrimaryServices()?.map { it.toPrimaryServiceModel() } ?: emptyList()
