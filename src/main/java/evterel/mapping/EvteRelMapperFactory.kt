/*
 * Builds the EvteRelMapper as an EvteRelViewMapper, passing through the time provider and address
 * title converter.
 */
package evterel.mapping

import app.common.time.DateTimeProvider
import app.map.tab.TabConverter

internal fun EvteRelMapper.Companion.createEvteRelMapper(
    timeProvider: DateTimeProvider,
    domainAddressToViewEvteRelTitleMapper: TabConverter,
): EvteRelMapper = EvteRelViewMapper(
    timeProvider,
    domainAddressToViewEvteRelTitleMapper
)
