package charge.location.mapper

import app.map.tab.TabConverter

/**
 * Returns the interface type, so callers never depend on EvteRelMapperImpl.
 */
fun EvteRelMapper.Companion.createEvteRelMapper(
    tabConverter: TabConverter,
): EvteRelMapper {
    return EvteRelMapperImpl(tabConverter)
}
