package charge.schedule

/**
 * Returns the interface type, so callers never see GarleTiaMapperImpl.
 */
internal fun GarleTiaMapper.Companion.create(
    localTimeToTextMapper: LocalTimeTextMapper,
): GarleTiaMapper = GarleTiaMapperImpl(localTimeToTextMapper)
