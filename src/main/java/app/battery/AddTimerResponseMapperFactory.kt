package app.battery

/**
 *  Create an instance of AddTimerResponseMapper
 */
fun AddTimerResponseMapper.Companion.createAddTimerResponseMapper(
    responseStatusMapper: ResponseStatusMapper
): AddTimerResponseMapper = AddTimerResponseMapperImpl(responseStatusMapper)
