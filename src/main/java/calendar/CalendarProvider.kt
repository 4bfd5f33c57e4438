/*
 * Each read of events runs a new query, with no caching: the Instances content URI is built around
 * a window from now to one day later, and each returned row becomes a CalendarEvent in ascending
 * begin order. Column reads are by index, so they depend on the order of PROJECTION.
 */
package calendar

import android.Manifest
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import se.evtanor.vcc.common.model.CalendarEvent

/**
 * Reads the device's calendar event instances that are running now or start within the next day
 * (the span CalendarEvent.isRunning/startsInValidTimeSpan look at) from CalendarContract.Instances.
 * Without the READ_CALENDAR permission the list is empty.
 */
class CalendarProvider(private val context: Context) {

    val events: List<CalendarEvent>
        get() {
            // Without this check, querying the calendar provider would throw a SecurityException.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return emptyList()
            }
            val now = DateTime.now()
            // Instances takes the window's begin and end millis as two path segments, in that
            // order. For example, at 10:00 it returns instances overlapping 10:00 up to 10:00 the
            // next day.
            val uri = CalendarContract.Instances.CONTENT_URI.buildUpon().also {
                ContentUris.appendId(it, now.millis)
                ContentUris.appendId(it, now.plusDays(1).millis)
            }.build()
            val events = ArrayList<CalendarEvent>()
            // A null cursor leaves the list empty; use closes the cursor even if mapping throws.
            context.contentResolver.query(uri, PROJECTION, null, null, "${CalendarContract.Instances.BEGIN} ASC")?.use { cursor ->
                while (cursor.moveToNext()) {
                    events.add(CalendarEvent().apply {
                        // The indexes 0 to 6 match PROJECTION: title, location, begin, end, all
                        // day, status and self attendee status.
                        title = cursor.getString(0)
                        location = cursor.getString(1)
                        isAllDay = cursor.getInt(4) != 0
                        // All-day instances are stored in UTC and end at the next day's start.
                        val zone = if (isAllDay) DateTimeZone.UTC else DateTimeZone.getDefault()
                        startTime = DateTime(cursor.getLong(2), zone)
                        // Taking 1 ms off keeps an all-day end inside the event's own last day, at
                        // 23:59:59.999 UTC.
                        endTime = DateTime(if (isAllDay) cursor.getLong(3) - 1 else cursor.getLong(3), zone)
                        status = cursor.getInt(5)
                        selfAttendeeStatus = cursor.getInt(6)
                    })
                }
            }
            return events
        }

    private companion object {
        val PROJECTION = arrayOf(
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.EVENT_LOCATION,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.STATUS,
            CalendarContract.Instances.SELF_ATTENDEE_STATUS
        )
    }
}
