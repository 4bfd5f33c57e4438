package app.inappmessage2

/**
 * Creates an implementation of [InAppMessageMapper].
 *
 * @see InAppMessageMapper
 */
public fun InAppMessageMapper.Companion.createMapper(): InAppMessageMapper {
    // Returns a new instance on each call; the implementation keeps no per-instance state.
    return InAppMessageMapperImpl()
}
