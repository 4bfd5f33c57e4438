package com.galrebex.vallevel.data.repository

import app.trips.Trip

// Orders trips by the start date of their first detail, newest first.
internal class TripDateComparator : Comparator<Trip> {
    /**
     * A trip with no details makes first() throw NoSuchElementException.
     */
    override fun compare(left: Trip, right: Trip): Int {
        return compareValues(right.tripDetails.first().startTime,
            left.tripDetails.first().startTime)
    }
}
