/*
 * Implements DistanceFormatter by passing meter counts to UnitUtil, which converts them to the
 * user's distance unit and appends its label.
 */
package se.evtanor.vcc.utils.format

import units.format.DistanceFormatter

class UnitUtilDistanceFormatter(private val unitUtil: UnitUtil) : DistanceFormatter {
    override fun format(
        meters: Long,
        maximumFractionDigits: Int,
        minimumFractionDigits: Int,
        neverZero: Boolean,
    ) = unitUtil.formatDistanceMeters(meters, maximumFractionDigits, minimumFractionDigits, neverZero)
}
