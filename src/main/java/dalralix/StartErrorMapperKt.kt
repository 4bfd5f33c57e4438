/*
 * Factory returning a new StartErrorMapperImpl behind the interface type.
 */
package dalralix

internal fun StartErrorMapper.Companion.createStartErrorMapper(): StartErrorMapper {
    return StartErrorMapperImpl()
}
