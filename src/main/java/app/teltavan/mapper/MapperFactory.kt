package app.teltavan.mapper

/**
 * Creates and returns an instance of a [DescriptionMapper].
 *
 * @return [DescriptionMapper]
 *  A mapper interface that the UI can use.
 */
internal fun DescriptionMapper.Companion.createMapper(): DescriptionMapper {
    // Every call returns a new DefaultDescriptionMapper, but callers see only the interface.
    return DefaultDescriptionMapper()
}
