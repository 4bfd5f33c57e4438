/*
 * Carries the primary services, drop-off options and service programs returned together. The first
 * two lists may be null, while the service programs list is declared non-null.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.responses

import se.evtanor.vcc.servicebooking.api.source.vida.data.models.DropOffOption
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.PrimaryService
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.ServiceProgram

data class GetPrimaryServicesResponse(
    val primaryServices: List<PrimaryService>?,
    val dropOffOptions: List<DropOffOption>?,
    val servicePrograms: List<ServiceProgram>
)
