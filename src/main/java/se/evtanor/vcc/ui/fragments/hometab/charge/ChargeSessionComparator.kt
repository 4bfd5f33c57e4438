/*
 * Compares ZentaLio values on vehicleAtLocation alone.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import comparison.ComparisonUtils
import app.device.ZentaLio
import java.util.Comparator

// Sorts in descending order of vehicleAtLocation.
class ChargeSessionComparator<T>: Comparator<ZentaLio> {
    /**
     * Passing o2 before o1 reverses the order ComparisonUtils returns; a null argument throws at
     * the !! unwrap.
     */
    override fun compare(o1: ZentaLio?, o2: ZentaLio?): Int = ComparisonUtils.compareBooleans(
        o2!!.vehicleAtLocation, o1!!.vehicleAtLocation
    )
}
