/*
 * Companion factory that builds CreateAtTheCarLocationResponseMapperImpl, passing the given status
 * mapper through unchanged.
 */
package app.battery

internal fun CreateAtTheCarLocationResponseMapper.Companion.createCreateAtTheCarLocationResponseMapper(
    remoteToDataResponseMapper: ResponseStatusMapper,
): CreateAtTheCarLocationResponseMapper =
    CreateAtTheCarLocationResponseMapperImpl(
        remoteToDataResponseMapper = remoteToDataResponseMapper,
    )
