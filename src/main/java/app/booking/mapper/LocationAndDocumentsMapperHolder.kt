/*
 * Bundles the location mapper and the customer-documents mapper into one object.
 */
package app.booking.mapper

import se.evtanor.vcc.servicebooking.api.mappers.LocationMapper
import se.evtanor.vcc.servicebooking.api.mappers.CustomerDocumentsMapper as CustomerDocumentMapper

class LocationAndDocumentsMapperHolder(
    val locationMapper: LocationMapper,
    val customerDocumentsMapper: CustomerDocumentMapper
)
