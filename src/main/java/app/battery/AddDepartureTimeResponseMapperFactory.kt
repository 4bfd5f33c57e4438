package app.battery

/**
 *  Create an instance of AddDepartureTimeResponseMapper
 */
fun AddDepartureTimeResponseMapper.Companion.createAddDepartureTimeResponseMapper(
    responseStatusMapper: ResponseStatusMapper
): AddDepartureTimeResponseMapper = AddDepartureTimeResponseMapperImpl(responseStatusMapper)
