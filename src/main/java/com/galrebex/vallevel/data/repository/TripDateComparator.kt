package com.galrebex.vallevel.data.repository

import app.trips.Trip2

// Orders trips by the start date of their first detail, newest first.
internal class TripDateComparator : Comparator<Trip2> {
    /**
     * A trip with no details makes first() throw NoSuchElementException.
     */
    override fun compare(left: Trip2, right: Trip2): Int {
        return compareValues(right.tripDetails.first().startDate,
            left.tripDetails.first().startDate)
    }
}
