package com.galrebex.vallevel.ui.detail.view

import app.resources2.StringResourceIds
import com.galrebex.vallevel.ui.TripScreens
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
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 14, Rename trip / set category (business/private) / notes: a private trip's details (trips screen opened
 * through the tabs screen's navigator, its row tapped) open the category sheet from the category icon; "business" is
 * kept at the classic customer API's stand-in (PUT .../trips/{id}) and the other trip keeps its category.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.trips.category"])
class TripCategoryStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun aPrivateTripBecomesABusinessTrip() {
        val trips = TripScreens.serve(
            start, TripScreens.trip(1, "PRIVATE", "Hillcrest", "Lakeside", 8), TripScreens.trip(2, "PRIVATE", "Riverside", "Hillcrest", 12),
        )
        val activity = start.start().signIn().openTabs()
        TripScreens.openTrip(start, activity, "2")
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TripDetailView>().firstOrNull() }
        start.waitFor { TripScreens.tap("trip_detail_category_btn") }
        start.waitFor { Windows.click(activity.getString(StringResourceIds.journal_journal_category_business)) }

        val categories = start.waitFor {
            JsonParser.parseString(trips.readText()).asJsonObject["trips"].asJsonArray
                .associate { it.asJsonObject["id"].asString to it.asJsonObject["category"].asString }
                .takeIf { it["2"] != "PRIVATE" }
        }
        assertEquals(mapOf("1" to "PRIVATE", "2" to "BUSINESS"), categories)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
