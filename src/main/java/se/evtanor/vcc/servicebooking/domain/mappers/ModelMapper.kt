/*
 * One-way conversion contract from an API model to a domain model.
 */
package se.evtanor.vcc.servicebooking.domain.mappers

interface ModelMapper<ApiModel, DomainModel> {
    fun map(from: ApiModel): DomainModel
}
