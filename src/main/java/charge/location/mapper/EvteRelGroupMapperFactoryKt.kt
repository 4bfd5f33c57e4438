package charge.location.mapper

/**
 * Returns the interface type, so callers never depend on EvteRelGroupMapperImpl.
 */
fun EvteRelGroupMapper.Companion.createEvteRelGroupMapper(
    domainToViewEvteRelMapper: EvteRelMapper,
): EvteRelGroupMapper {
    return EvteRelGroupMapperImpl(domainToViewEvteRelMapper)
}
