package com.galrebex.root.tabs.map.sheets.main

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.bottomtabbar.ids.Ids
import app.geo.VolvoLatLng
import app.resources2.StringResourceIds
import com.galrebex.composablecomponents.map.CameraData
import com.galrebex.composablecomponents.map.VolvoMapController
import com.galrebex.root.tabs.map.ui.MapTabView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * jobs.md 12, Search places/categories, history: on the map tab (remote flags SupportsMapTab and SupportsNewMapTab),
 * the main sheet's parking shortcut searches the place search stand-in (stubs/places, setting places.file) for parking
 * around the map's centre, and lists its parking place only; a term searched is kept in the search's history, which
 * the search shows when opened again. The Google map never loads without Play services here, so the test reports
 * the camera's position to the map state as the map's camera does.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.map.category"])
class MapCategorySearchStartTest {
    private val start = AppStart(flags = AppStart.flags("SupportsMapTab", "SupportsNewMapTab"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theParkingShortcutListsParkingAndASearchStaysInHistory() {
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        val map = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<MapTabView>().firstOrNull { it.isResumed } }
        // The camera over Gothenburg, as the map reports it when it stops moving.
        (map.viewData.volvoMapState() as VolvoMapController).setMapStatus(CameraData(null, VolvoLatLng(57.7089, 11.9746), 5000))
        start.idle(1)

        start.waitFor { Windows.click(tabs.getString(StringResourceIds.mapTab_parking)) }
        start.waitFor { Windows.layOut(); Windows.texts().takeIf { "Northgate Parking" in it } }
        assertFalse(Windows.texts().toString(), "Harbour Lane Cafe" in Windows.texts())

        // A term searched, then the search opened again: its history lists the term, which searches again.
        tabs.onBackPressedDispatcher.onBackPressed()
        val search = "${tabs.getString(StringResourceIds.mapTab_search_placeholder_noNavi)}, " +
            tabs.getString(StringResourceIds.mapTab_search_placeholder)
        start.waitFor { Windows.click(search) }
        start.waitFor { Windows.type("cafe") }
        start.idle(1)
        start.waitFor { Windows.act({ it.contains(SemanticsActions.OnImeAction) }) { it.config[SemanticsActions.OnImeAction].action?.invoke() } }
        start.waitFor { Windows.layOut(); Windows.texts().takeIf { "Harbour Lane Cafe" in it } }
        tabs.onBackPressedDispatcher.onBackPressed()
        start.waitFor { Windows.click(search) }
        start.waitFor { Windows.layOut(); Windows.texts().takeIf { tabs.getString(StringResourceIds.mapTab_recent) in it } }
        start.waitFor { Windows.click("cafe") }
        start.waitFor { Windows.layOut(); Windows.texts().takeIf { "Harbour Lane Cafe" in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
