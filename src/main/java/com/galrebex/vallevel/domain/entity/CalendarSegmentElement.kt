/*
 * Enumerates calendar segments, DAY through TOTAL, in declaration order.
 */
package com.galrebex.vallevel.domain.entity

enum class CalendarSegmentElement {
    DAY,
    WEEK,
    MONTH,
    TOTAL
}
