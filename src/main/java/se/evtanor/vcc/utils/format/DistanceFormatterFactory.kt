/*
 * Builds a DistanceFormatter backed by UnitUtil through DistanceFormatter's companion object.
 */
package se.evtanor.vcc.utils.format

import units.format.DistanceFormatter

fun DistanceFormatter.Companion.createDistanceFormatter(unitUtil: UnitUtil): DistanceFormatter {
    return UnitUtilDistanceFormatter(unitUtil)
}
