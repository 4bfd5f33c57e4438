/*
 * Enumerates three calendar spans: week, month and year.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.model

enum class CalendarSegmentElement {
    WEEK,
    MONTH,
    YEAR
}
