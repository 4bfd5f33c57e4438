package app.remotestart.mapping

/**
 * Function that returns an instance of [RemoteStartStatusMapper].
 */
fun RemoteStartStatusMapper.Companion.createStringMapper(): RemoteStartStatusMapper {
    // Each call returns a new instance.
    return RemoteStartStringMapper()
}
