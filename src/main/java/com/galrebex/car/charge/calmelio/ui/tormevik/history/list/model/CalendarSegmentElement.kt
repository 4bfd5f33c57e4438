/*
 * Lists the calendar periods that the history view can segment by.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.history.list.model

enum class CalendarSegmentElement {
    WEEK,
    MONTH,
    YEAR
}
