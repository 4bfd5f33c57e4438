package com.galrebex.vallevel.ui.detail.view

import android.content.Intent
import android.net.Uri
import com.galrebex.vallevel.ui.TripScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 14, Export trips (file/email): a trip's details (trips screen opened through the tabs screen's navigator,
 * its row tapped) offer the export from their export icon; "CSV" writes the trip, as the classic customer API's
 * stand-in serves it, to a file that the app hands to a mail app through the share chooser.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.trips.export"])
class TripExportStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theTripIsExportedToAMail() {
        TripScreens.serve(start, TripScreens.trip(1, "BUSINESS", "Hillcrest", "Riverside", 8))
        val activity = start.start().signIn().openTabs()
        TripScreens.openTrip(start, activity, "1")
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripDetailView>().firstOrNull() }
        start.waitFor { TripScreens.tap("trip_detail_export_btn") }
        runCatching { start.waitFor { Windows.click("CSV") } }.onFailure { throw AssertionError("${start.crashes.map { it.cause }}", it) }

        val chooser = runCatching { start.waitFor { shadowOf(start.app).nextStartedActivity } }
            .getOrElse { throw AssertionError("${Windows.texts()}; ${start.crashes}", it) }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        @Suppress("DEPRECATION")
        val file = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val written = listOfNotNull(start.app.filesDir, start.app.cacheDir, start.app.getExternalFilesDir(null))
            .flatMap { it.walk().toList() }.first { it.name == file.lastPathSegment && it.extension == "csv" }
        val text = written.readText(Charsets.UTF_16)
        assertTrue(text, "journal category business;" in text && ";Harbour Road 1, Hillcrest;" in text)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
