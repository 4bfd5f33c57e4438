@file:JvmName("TimePresenterKt")

package se.evtanor.vcc.servicebooking.domain

const val MONTHS_TO_FETCH = 2

/**
 * The quoted Z is a literal, not an offset, so values must already be in UTC when formatted and
 * are read as UTC when parsed.
 */
const val SERVICE_REQUEST_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'" //  2017-11-24T07:50:00Z

/**
 * Year and month only, without a day.
 */
const val YEAR_MONTH_DATE_TIME_FORMAT = "yyyy-MM"

/**
 * Date only, with no time part.
 */
const val DISPLAY_YEAR_MONTH_DAY_DATE_TIME_FORMAT = "yyyy-MM-dd"

/**
 * Displays a time slot only as time
 */
const val DISPLAY_TIME_SLOT_TIME = 1
/**
 * Displays a time slot as date and time Jan 01, 10:00
 */

const val DISPLAY_APPOINTMENT_DETAILS = 0
/**
 * Displays an appointment confirmation
 */
const val DISPLAY_APPOINTMENT_CONFIRMATION = 2

/**
 * Displays an appointment card
 */
const val DISPLAY_APPOINTMENT_CARD = 4

/**
 * Displays an appointment summary
 */
const val DISPLAY_APPOINTMENT_SUMMARY = 3

/**
 * Displays an appointment details
 */
const val DISPLAY_APPOINTMENT_DETAILS_LONG = 5

/**
 * Displays month and year in extendable calendar
 */
const val DISPLAY_CALENDAR_MONTH = 6
/**
 * Displays full date and time for push notifications
 */
const val DISPLAY_PUSH_FORMAT = 7

/**
 * Displays the day of the week followed by month and day
 */
const val DISPLAY_TIME_SLOT_DAY = 8

/**
 * Displays full month and numbered day name Ie. May 26
 */
const val DISPLAY_TIME_SLOT_MONTH_NUMERED_DAY = 9

/**
 * Displays short month and numbered day name Ie. May 26
 */
const val DISPLAY_TIME_SLOT_SHORT_MONTH_NUMERED_DAY = 10

/**
 * Displays an appointment details header
 */
const val DISPLAY_APPOINTMENT_DETAILS_HEADER = 12

/**
 * Displays an appointment time in an list
 */
const val DISPLAY_APPOINTMENT_DETAILS_LIST_TIME = 11
