/*
 * Maps period strings to enum constants, with NONE used for null or unrecognized values.
 */
package com.galrebex.ordertracking.model

enum class DatePeriodType(val value: String) {
    DAY(value = "DAY"),
    WEEK(value = "WEEK"),
    MONTH(value = "MONTH"),
    NONE(value = "NONE")
    ;


    companion object {
        /**
         * The match is case-sensitive, so "day" gives NONE.
         */
        fun fromValue(value: String?): DatePeriodType = DatePeriodType.entries
            .find { it.value == value } ?: DatePeriodType.NONE

    }
}
