package charge.location.mapper

import app.map.tab.TabConverter

/**
 * Returns the interface type, so callers never depend on EvteRelMapperImpl.
 */
fun EvteRelMapper.Companion.createEvteRelMapper(
    domainAddressToViewEvteRelTitleMapper: TabConverter,
): EvteRelMapper {
    return EvteRelMapperImpl(domainAddressToViewEvteRelTitleMapper)
}
