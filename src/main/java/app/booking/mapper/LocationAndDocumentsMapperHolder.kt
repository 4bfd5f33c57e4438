package app.booking.mapper

/**
 * Only holds both mappers and adds no behaviour of its own.
 */
class LocationAndDocumentsMapperHolder(
    val locationMapper: LocationMapper,
    val customerDocumentsMapper: CustomerDocumentMapper
)
