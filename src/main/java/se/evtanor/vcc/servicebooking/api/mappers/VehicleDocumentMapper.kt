/*
 * Copies the id, notes and both timestamps of a VehicleDocumentSource field-for-field into a
 * domain VehicleDocument, with no dependencies and no conversion of values.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.VehicleDocumentSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.VehicleDocument

class VehicleDocumentMapper : ModelMapper<VehicleDocumentSource, VehicleDocument> {

    override fun map(from: VehicleDocumentSource): VehicleDocument {
        return VehicleDocument(
            id = from.id,
            notes = from.notes,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }
}
