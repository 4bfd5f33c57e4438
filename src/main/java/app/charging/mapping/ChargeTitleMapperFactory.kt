/*
 * Creates the default title mapper, which hands each status on to the supplied ChargeTimeMapper.
 */
package app.charging.mapping

import charging.statusmapper.ChargeTimeMapper

internal fun ChargeTitleMapper.Companion.createTitleMapper(
    domainChargeStatusToStringResourceMapper: ChargeTimeMapper
): ChargeTitleMapper {
    return DefaultChargeTitleMapper(domainChargeStatusToStringResourceMapper)
}
