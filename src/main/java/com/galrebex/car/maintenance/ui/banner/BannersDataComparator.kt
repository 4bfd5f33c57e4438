/*
 * Sorts warning pairs for banner display by comparing only their levels.
 */
package com.galrebex.car.maintenance.ui.banner

import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.car.maintenance.domain.entity.WarningType

/** Orders banners by descending warning level. */
internal class BannersDataComparator : Comparator<Pair<WarningType, WarningLevel>> {
    /**
     * Arguments are swapped to reverse enum order, and the type is ignored, so equal levels return
     * 0 and a stable sort keeps their input order.
     */
    override fun compare(
        o: Pair<WarningType, WarningLevel>,
        o1: Pair<WarningType, WarningLevel>,
    ): Int =
        compareValues(o1.second, o.second)
}
