/*
 * Four day-and-month layout constants that differ in order and in short versus full month.
 */
package com.galrebex.servicebooking.strings.utils.format

enum class DayMonthFormat {
    DAY_AND_MONTH, DAY_AND_SHORT_MONTH, MONTH_AND_DAY, SHORT_MONTH_AND_DAY
}
