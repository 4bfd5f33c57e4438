/*
 * Orders dealers by ascending distance, with a null distance sorting before any number.
 */
package se.evtanor.vcc.servicebooking.datamanager.vida

import se.evtanor.vcc.servicebooking.domain.DealerModel

class DealerDistanceComparator : Comparator<DealerModel> {
    override fun compare(o1: DealerModel, o2: DealerModel) = compareValues(o1.distance, o2.distance)
}
