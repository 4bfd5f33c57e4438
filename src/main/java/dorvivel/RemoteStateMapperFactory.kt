/*
 * Factory returning the default climate capabilities mapper via the companion.
 */
package dorvivel

fun RemoteStateMapper.Companion.createRemoteStateMapper(): RemoteStateMapper {
    return RemoteStateMapperImpl()
}
