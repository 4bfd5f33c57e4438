/*
 * Handles the exits from the schedule-success screen. `openCalendar` builds an insert-event intent
 * for the scheduled install and launches it through the given context. The event description is
 * chosen by engine type. `close` simply delegates to the injected back closer. Any failure while
 * launching the calendar is logged, not thrown, so the screen stays usable when no calendar app
 * can handle the intent.
 */
package com.galrebex.car.software.ui.ota.success

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.presentation.ScreenCloser
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.logging.warn
import app.resources2.StringResourceIds

class OtaInstallScheduleSuccessViewNavigation(
    private val backNavigation: ScreenCloser,
    private val context: Context,
) : ScreenCloser {

    fun openCalendar(scheduledTimeInMillis: Long, engineType: EngineType) {
        val intent = createCalendarIntent(scheduledTimeInMillis, engineType)
        try {
            // `startActivity` throws, for example `ActivityNotFoundException`, when no app handles
            // the insert intent; the broad catch turns that into a warning.
            context.startActivity(intent)
        } catch (e: Exception) {
            warn(TAG, "Failed to open calendar: $e")
        }
    }

    private fun createCalendarIntent(scheduledTimeInMillis: Long, engineType: EngineType): Intent {
        // The event always lasts 90 minutes: 90 × 60 × 1000 = 5,400,000 ms, so a start of
        // 1,000,000 gives an end of 6,400,000.
        val calendarEventEndDelayInMillis = 90.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        val title = context.getString(StringResourceIds.ota_schedule_calendar_info_title)
        val description = context.getString(engineType.getEngineTypeTextRes())

        return Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            // Required because `context` may be a non-Activity context, and starting an activity
            // from one without this flag throws.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(CalendarContract.Events.TITLE, title)
            putExtra(CalendarContract.Events.DESCRIPTION, description)
            // Marking the event as not all-day makes the calendar use the exact begin and end
            // times below.
            putExtra(CalendarContract.Events.ALL_DAY, false)
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, scheduledTimeInMillis)
            putExtra(
                CalendarContract.EXTRA_EVENT_END_TIME,
                scheduledTimeInMillis + calendarEventEndDelayInMillis,
            )
        }
    }

    override fun close() {
        backNavigation.close()
    }

    private fun EngineType.getEngineTypeTextRes(): Int {
        // `NONE`, `DIESEL` and `PETROL` all share the combustion text, and both hybrids share the
        // PHEV text. The `when` is exhaustive over the enum, so a new `EngineType` value fails
        // compilation until it is mapped here.
        return when (this) {
            EngineType.DIESEL -> StringResourceIds.ota_start_installation_page_text_ICE
            EngineType.DIESEL_HYBRID -> StringResourceIds.ota_start_installation_page_text_PHEV
            EngineType.ELECTRIC -> StringResourceIds.ota_start_installation_page_text_BEV
            EngineType.NONE -> StringResourceIds.ota_start_installation_page_text_ICE
            EngineType.PETROL -> StringResourceIds.ota_start_installation_page_text_ICE
            EngineType.PETROL_HYBRID -> StringResourceIds.ota_start_installation_page_text_PHEV
        }
    }

    companion object {
        private const val TAG = "OtaInstallScheduleSuccessViewNavigation"
    }
}
