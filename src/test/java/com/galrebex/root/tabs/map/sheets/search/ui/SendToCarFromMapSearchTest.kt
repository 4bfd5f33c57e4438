package com.galrebex.root.tabs.map.sheets.search.ui

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.bottomtabbar.ids.Ids
import app.resources2.StringResourceIds
import com.galrebex.car.CarScreens.carState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 7 "Locks, doors, windows & signals", job "Send a destination (POI) to the car", and jobs.md 12 "Map & places",
 * job "Search places/categories, history": the map tab's search (remote flags SupportsMapTab, SupportsNewMapTab and
 * SupportsC3SendPoi) searches the places of the place search stand-in (stubs/places, setting places.file) for the typed
 * words; the send-to-car button of a result sends it to the car cloud (senpai SendPoi), which keeps it as the car's.
 * The result then opens its place's details (jobs.md 12, "Location details & get directions": the details part).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.map.sendtocar"])
class SendToCarFromMapSearchTest {
    private val start = AppStart(flags = AppStart.flags("SupportsMapTab", "SupportsNewMapTab", "SupportsC3SendPoi"))

    @After
    fun tearDown() {
        start.stop()
    }

    @Test
    fun aFoundPlaceIsSentToTheCar() {
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        val search = "${tabs.getString(StringResourceIds.mapTab_search_placeholder_noNavi)}, " +
            tabs.getString(StringResourceIds.mapTab_search_placeholder)
        start.waitFor { Windows.click(search) }
        start.waitFor { Windows.type("cafe") }
        start.idle(1)
        start.waitFor { Windows.act({ it.contains(SemanticsActions.OnImeAction) }) { it.config[SemanticsActions.OnImeAction].action?.invoke() } }
        // Both cafes of the places file are found (the sheet's list lays its rows out); the first, in the car's city, is sent.
        start.waitFor { Windows.layOut(); Windows.texts().takeIf { "Harbour Lane Cafe" in it && "Old Town Cafe" in it } }
        val sendToCar = tabs.getString(StringResourceIds.mapTab_sendToCar)
        start.waitFor {
            Windows.act({ it.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.joinToString() == sendToCar }) {
                var button = it
                while (!button.config.contains(SemanticsActions.OnClick)) button = button.parent ?: return@act
                button.config[SemanticsActions.OnClick].action?.invoke()
            }
        }
        val sent = start.waitFor { start.carState().getAsJsonArray("sentPois")?.firstOrNull()?.asJsonObject }
        assertEquals("Harbour Lane Cafe", sent.get("name").asString)
        assertEquals(57.7065, sent.get("latitude").asDouble, 1e-6)

        // jobs.md 12, "Location details": the result opens its place's details (the stand-in's place by id).
        start.waitFor { Windows.click("Harbour Lane Cafe") }
        start.waitFor { Windows.layOut(); Windows.texts().takeIf { "Harbour Lane 4, 41104 Gothenburg, Sweden" in it && "+46 31 000 01 01" in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
