/*
 * Turns a CustomerDocumentPhotoSource into the domain CustomerDocumentPhoto by copying the id,
 * parent document id, url and both timestamps unchanged; CustomerDocumentsMapper calls it once per
 * photo source.
 */
package se.evtanor.vcc.servicebooking.api.mappers

import se.evtanor.vcc.servicebooking.api.models.CustomerDocumentPhotoSource
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.model.CustomerDocumentPhoto

class CustomerDocumentPhotoMapper : ModelMapper<CustomerDocumentPhotoSource, CustomerDocumentPhoto> {

    override fun map(from: CustomerDocumentPhotoSource): CustomerDocumentPhoto {
        return CustomerDocumentPhoto(
            id = from.id,
            customerDocumentId = from.customerDocumentId,
            url = from.url,
            createdAt = from.createdAt,
            updatedAt = from.updatedAt
        )
    }
}
