package se.evtanor.vcc.servicebooking.domain

import androidx.annotation.IntDef

/**
 * Format styles accepted by [TimePresenter.display] and the other formatting methods of [TimePresenter]. They provide
 * room for printing time and date in a number of different contexts in the app.
 *
 * `1 - 24H TIME`
 * 14:30
 *
 * `1 - 12H TIME`
 * 2:30 PM
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
        DISPLAY_APPOINTMENT_DETAILS,
        DISPLAY_TIME_SLOT_TIME,
        DISPLAY_APPOINTMENT_CONFIRMATION,
        DISPLAY_APPOINTMENT_CARD,
        DISPLAY_APPOINTMENT_SUMMARY,
        DISPLAY_APPOINTMENT_DETAILS_LONG,
        DISPLAY_CALENDAR_MONTH,
        DISPLAY_PUSH_FORMAT,
        DISPLAY_TIME_SLOT_DAY,
        DISPLAY_TIME_SLOT_MONTH_NUMERED_DAY,
        DISPLAY_TIME_SLOT_SHORT_MONTH_NUMERED_DAY,
        DISPLAY_APPOINTMENT_DETAILS_HEADER,
        DISPLAY_APPOINTMENT_DETAILS_LIST_TIME
)
/**
 * Source retention makes this a lint-only check; an unlisted Int still compiles and falls through
 * to the else branch of each formatting method.
 */
annotation class DisplayStyle
