/*
 * Fixed set of three segment values; ordinals run WEEK 0, MONTH 1, YEAR 2.
 */
package com.galrebex.privorio.ui.insight.list.model

enum class CalendarSegmentElement {
    WEEK, MONTH, YEAR
}
