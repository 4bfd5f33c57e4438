package app.remotestart.mapping

/**
 * Function that returns an instance of [RemoteStartMenuStatusMapper].
 */
fun RemoteStartMenuStatusMapper.Companion.createMenuStatusMapper(
    domainSoldeRoMenuStatusToStringResourceMapper: RemoteStartStatusMapper
): RemoteStartMenuStatusMapper {
    // The given string mapper is required and used as is.
    return RemoteStartMenuStatusMapperImpl(domainSoldeRoMenuStatusToStringResourceMapper)
}
