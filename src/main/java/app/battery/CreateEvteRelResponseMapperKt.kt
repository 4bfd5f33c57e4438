/*
 * Companion factory building CreateEvteRelResponseMapperImpl around the given status mapper.
 */
package app.battery

internal fun CreateEvteRelResponseMapper.Companion.createCreateEvteRelResponseMapper(
    remoteToDataResponseMapper: ResponseStatusMapper,
): CreateEvteRelResponseMapper =
    CreateEvteRelResponseMapperImpl(
        remoteToDataResponseMapper = remoteToDataResponseMapper,
    )
