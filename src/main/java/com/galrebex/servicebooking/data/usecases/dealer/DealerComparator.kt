package com.galrebex.servicebooking.data.usecases.dealer

import booking.model.DealerModel

/**
 * Custom [Comparator] for comparing [DealerModel] objects based on their [DealerModel.postalCode] values.
 */
class DealerComparator : Comparator<DealerModel> {
    /**
     * Compares two [DealerModel] objects based on their [DealerModel.postalCode] values.
     * @param o1 The first [DealerModel] object to compare.
     * @param o2 The second [DealerModel] object to compare.
     * @return A negative integer if [o1] has a lower postal code value than [o2],
     *         zero if they have equal postal code values, and a positive integer if [o1] has a higher postal code
     *         value than [o2].
     */
    override fun compare(o1: DealerModel, o2: DealerModel): Int {
        // compareValues orders a null postal code before any non-null one, so dealers without a
        // postal code come first.
        return compareValues(o1.postalCode, o2.postalCode)
    }
}
