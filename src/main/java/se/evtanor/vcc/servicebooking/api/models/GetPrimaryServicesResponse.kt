/*
 * Groups services and drop-off options, and only the service program list is non-nullable.
 */
package se.evtanor.vcc.servicebooking.api.models

data class GetPrimaryServicesResponse(
    val primaryServices: List<PrimaryService>?,
    val dropOffOptions: List<DropOffOption>?,
    val servicePrograms: List<ServiceProgram>
)
