package charge.location.mapper

/**
 * Returns the interface type, so callers never depend on EvteRelGroupMapperImpl.
 */
fun EvteRelGroupMapper.Companion.createEvteRelGroupMapper(
    mapper: EvteRelMapper,
): EvteRelGroupMapper {
    return EvteRelGroupMapperImpl(mapper)
}
