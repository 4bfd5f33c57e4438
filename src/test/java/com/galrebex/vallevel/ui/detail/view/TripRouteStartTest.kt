package com.galrebex.vallevel.ui.detail.view

import com.galrebex.vallevel.ui.TripScreens
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 14, Trip details & route on map: a trip's details (trips screen opened through the tabs screen's navigator,
 * its row tapped) show where it started and ended, and its map takes the route's points that the classic customer
 * API's stand-in serves (GET .../trips/{id}/route; the map itself draws nothing under Robolectric).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.trips.route"])
class TripRouteStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theTripsDetailsShowItsEndsAndRoute() {
        TripScreens.serve(start, TripScreens.trip(1, "BUSINESS", "Hillcrest", "Riverside", 8))
        val points = listOf(57.70 to 11.90, 57.75 to 11.95, 57.80 to 12.00).joinToString(",") { (lat, lng) ->
            """{"electricalConsumption":0.0,"electricalRegeneration":0.0,"fuelConsumption":0.1,"odometer":1000,
            "position":{"heading":0,"latitude":$lat,"longitude":$lng,"speed":50},"timestamp":"2024-01-01T08:00:00+0000"}"""
        }
        File(start.data, "servers/tsp/customerapi/rest/vehicles/${AppStart.FIRST_VIN}/trips/1/route.json").apply {
            parentFile.mkdirs()
            writeText("""{"waypoints":[$points]}""")
        }
        val activity = start.start().signIn().openTabs()
        TripScreens.openTrip(start, activity, "1")
        val details = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripDetailView>().firstOrNull() }

        val texts = runCatching { start.waitFor { AppStart.texts(details.requireView()).takeIf { "Riverside" in it.toString() } } }
        assertTrue("${AppStart.texts(details.requireView())}; ${start.crashes}", texts.isSuccess)
        assertTrue(texts.getOrThrow().toString(), texts.getOrThrow().any { "Hillcrest" in it })
        val route = start.waitFor { (details.viewData.mapState as StateFlow).value.mapLocationUi.tripRoute?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(57.70, 57.75, 57.80), route.map { it.latitude })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
