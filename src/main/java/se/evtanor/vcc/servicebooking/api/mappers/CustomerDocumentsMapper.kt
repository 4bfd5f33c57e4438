/*
 * Builds a domain CustomerDocument from its API source, parsing the type and state with
 * parseToEnum and handing each photo source to the injected CustomerDocumentPhotoMapper.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.CustomerDocumentSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.CustomerDocument

class CustomerDocumentsMapper(private val customerDocumentPhotoMapper: CustomerDocumentPhotoMapper) :
    ModelMapper<CustomerDocumentSource, CustomerDocument> {

    override fun map(from: CustomerDocumentSource): CustomerDocument {
        // A null type, state or photoSources stays null rather than becoming a default or an empty
        // list. Photos keep the source order, and the review, rejection, deprecation and deletion
        // timestamps are copied untouched.
        return CustomerDocument(
            id = from.id,
            type = from.type?.parseToEnum<CustomerDocument.Type>(),
            state = from.state?.parseToEnum<CustomerDocument.State>(),
            photos = from.photoSources?.map { customerDocumentPhotoMapper.map(it) },
            reviewedAt = from.reviewedAt,
            rejectedAt = from.rejectedAt,
            deprecatedAt = from.deprecatedAt,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt,
            deletedAt = from.deletedAt
        )
    }
}
