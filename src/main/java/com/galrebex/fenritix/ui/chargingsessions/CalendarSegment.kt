package com.galrebex.fenritix.ui.chargingsessions

/**
 * Defines the type of calendar segment can be selected.
 */
internal enum class CalendarSegment {

    /**
     * Only these three segments exist, so a when over them must cover all three.
     */
    WEEK,

    MONTH,

    YEAR,
}
