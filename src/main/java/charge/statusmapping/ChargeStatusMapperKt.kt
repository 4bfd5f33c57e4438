/*
 * Adds a companion factory that builds a ChargeStatusUiMapper around the given ChargeTimeMapper.
 */
package charge.statusmapping

import charging.statusmapper.ChargeTimeMapper

fun ChargeStatusToUiMapper.Companion.createChargeStatusMapper(
    domainChargeStatusToStringResourceMapper: ChargeTimeMapper,
): ChargeStatusToUiMapper = ChargeStatusUiMapper(domainChargeStatusToStringResourceMapper)
