package com.galrebex.vallevel.ui.detail.view

import com.galrebex.vallevel.ui.TripScreens
import com.galrebex.vallevel.ui.trips.view.TripsView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 14, Merge / unmerge trips (unmerge): a merged trip's details (a trip of two stops; trips screen opened through
 * the tabs screen's navigator, its row tapped) show the unmerge icon; it splits the trip at the classic customer API's
 * stand-in (POST .../trips/{id}/unmerge) into a trip a stop, and the details close.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.trips.unmerge"])
class TripUnmergeStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun aMergedTripIsSplitIntoItsStops() {
        val merged = JsonParser.parseString(TripScreens.trip(1, "BUSINESS", "Hillcrest", "Lakeside", 8)).asJsonObject
        merged["tripDetails"].asJsonArray.addAll(
            JsonParser.parseString(TripScreens.trip(2, "BUSINESS", "Lakeside", "Riverside", 12)).asJsonObject["tripDetails"].asJsonArray,
        )
        val trips = TripScreens.serve(start, merged.toString())
        val activity = start.start().signIn().openTabs()
        TripScreens.openTrip(start, activity, "1")
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripDetailView>().firstOrNull() }
        start.waitFor(30) { TripScreens.tap("trip_detail_unmerge_btn") }

        val split = start.waitFor(30) {
            JsonParser.parseString(trips.readText()).asJsonObject["trips"].asJsonArray.map { it.asJsonObject }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("Lakeside", "Riverside"), split.map { it["tripDetails"].asJsonArray.single().asJsonObject["endPosition"].asJsonObject["city"].asString })
        assertEquals(listOf("BUSINESS", "BUSINESS"), split.map { it["category"].asString })
        // The details close once the trip is split: the trips screen shows again.
        start.waitFor(30) { shown(activity.supportFragmentManager).filterIsInstance<TripsView>().firstOrNull()?.takeIf { it.isResumed } }
        start.waitFor(30) { shown(activity.supportFragmentManager).none { it is TripDetailView }.takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
