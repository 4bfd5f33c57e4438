/*
 * Registers a ContentProvider under CalendarContract.AUTHORITY that returns two rows, stores a POI
 * cache in Settings through CacheHelper, and drives CalendarManager by calling refreshEvents and
 * then getVisibleEvents. With READ_CALENDAR granted, only the event whose location maps to a
 * non-null cache entry is visible, with that entry's coordinates. With nothing granted, the
 * visible list is empty. The visibility use case is supplied as a flow that emits true.
 */
package se.evtanor.vcc.managers.vehicle

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.CalendarContract
import io.mockk.mockk
import kotlinx.coroutines.flow.flowOf
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import parserfactory.JsonParserFactory
import poi.mapping.ApiAdapter
import se.evtanor.vcc.common.model.maps.CalendarPoiCache
import se.evtanor.vcc.domain.CacheHelper
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng

/**
 * The calendar job of the session: events are read from the device calendar, their location text is
 * matched against the stored POI cache, and only events with a place that start within a day are
 * visible. Without calendar permission nothing is read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalendarManagerTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Rebuilt in setUp before each test, so cached locations saved in one test come from a fresh
     * Settings object.
     */
    private lateinit var settings: Settings

    @Before
    fun setUp() {
        // Mode 0 is Context.MODE_PRIVATE.
        settings = Settings.create(JsonParserFactory.createInstance("yyyy-MM-dd"), application.getSharedPreferences("calendar-test", 0))
        // Registering the provider under the calendar authority sends the manager's content
        // resolver queries to DeviceCalendar.
        Robolectric.buildContentProvider(DeviceCalendar::class.java).create(CalendarContract.AUTHORITY)
    }

    /**
     * The visibility use case is a function that returns a function emitting a single true, so a
     * hidden setting cannot explain an empty result.
     */
    private fun manager() = CalendarManager(
        application,
        settings,
        ApiAdapter(mockk(), application),
        deviceLocationManager = mockk(relaxed = true),
        getCalendarAppointmentsVisibleUseCase = { { flowOf(true) } }
    )

    @Test
    fun eventWithCachedPlaceIsVisibleWithItsPosition() {
        // The permission is granted before refreshEvents, because the read happens during the
        // refresh.
        shadowOf(application).grantPermissions(Manifest.permission.READ_CALENDAR)
        // OTHER_PLACE maps to null, so the "Lunch" row matches the cache without a position and
        // must stay out of the visible list.
        CacheHelper(settings).saveCachedLocations(
            hashMapOf(PLACE to CalendarPoiCache(location = VOCLatLng(57.7, 11.97), title = "Workshop"), OTHER_PLACE to null)
        )
        val manager = manager()

        // The events are refreshed before they are read; getVisibleEvents only returns what the
        // last refresh loaded.
        manager.refreshEvents(null)
        val visible = manager.getVisibleEvents(null)

        assertEquals(listOf("Service"), visible.map { it.title })
        assertEquals(57.7, visible[0].pois!![0].latitude!!, 0.0)
        assertEquals(11.97, visible[0].pois!![0].longitude!!, 0.0)
    }

    @Test
    fun withoutCalendarPermissionNoEventIsRead() {
        CacheHelper(settings).saveCachedLocations(hashMapOf(PLACE to CalendarPoiCache(location = VOCLatLng(57.7, 11.97))))
        val manager = manager()

        manager.refreshEvents(null)

        assertTrue(manager.getVisibleEvents(null).isEmpty())
    }

    /** The device calendar: one event at a cached place, one at a place the lookup found no single match for. */
    class DeviceCalendar : ContentProvider() {
        override fun onCreate() = true

        /**
         * Ignores the URI, the selection and the sort order, and returns both rows on every query.
         * Each event starts two hours from now and ends one hour later, which keeps it inside a
         * day. MatrixCursor takes the caller's projection as its column names, so each row's
         * values fill those columns in order, and the manager's projection order decides which
         * column gets which value.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
            val start = DateTime.now().plusHours(2).millis
            return MatrixCursor(projection as Array<String>).apply {
                addRow(arrayOf<Any?>("Service", PLACE, start, start + HOUR, 0, 1, 1))
                addRow(arrayOf<Any?>("Lunch", OTHER_PLACE, start, start + HOUR, 0, 1, 1))
            }
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    private companion object {
        const val PLACE = "Main Street 1, Springfield"
        const val OTHER_PLACE = "Somewhere"
        /**
         * One hour in milliseconds: 60 × 60 × 1000.
         */
        const val HOUR = 3_600_000L
    }
}
