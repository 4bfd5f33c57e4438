/*
 * Maps each promoted service and each other service with toPrimaryServiceModel, and uses an empty
 * list wherever a source list is null, so neither resulting list is ever null.
 */
package servicebooking.mapping

import booking.model.GroupedServices
import com.galrebex.servicebooking.data.api.models.responses.GroupedPrimaryServices
import servicebooking.mapper.toPrimaryServiceModel

fun GroupedPrimaryServices.toGroupedServices(): GroupedServices =
    GroupedServices(
        promotedServices = promotedServices?.map { it.toPrimaryServiceModel() } ?: emptyList(),
        otherServices = otherServices?.map { it.toPrimaryServiceModel() } ?: emptyList(),
    )
