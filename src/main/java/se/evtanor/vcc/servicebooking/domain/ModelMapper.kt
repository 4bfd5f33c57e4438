/*
 * Contract for converting one API model into its domain model.
 */
package se.evtanor.vcc.servicebooking.domain

interface ModelMapper<ApiModel,DomainModel> {
    fun map(from: ApiModel): DomainModel
}
