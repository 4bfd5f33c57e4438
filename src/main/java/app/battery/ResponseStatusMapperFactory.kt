package app.battery

/**
 *  Create an instance of ResponseStatusMapper
 */
fun ResponseStatusMapper.Companion.createResponseStatusMapper(): ResponseStatusMapper =
    ResponseStatusMapperImpl()
