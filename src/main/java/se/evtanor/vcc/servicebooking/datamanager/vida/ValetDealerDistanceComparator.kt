/*
 * Orders dealers for the valet list by ascending distance, with null distances sorting first.
 */
package se.evtanor.vcc.servicebooking.datamanager.vida

import se.evtanor.vcc.servicebooking.domain.DealerModel

class ValetDealerDistanceComparator : Comparator<DealerModel> {
    override fun compare(o1: DealerModel, o2: DealerModel) = compareValues(o1.distance, o2.distance)
}
