package com.galrebex.root.tabs.map.ui

import android.view.View
import app.bottomtabbar.ids.Ids
import app.resources2.StringResourceIds
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.ui.settings.MapSettingsView
import com.google.maps.android.compose.MapType
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md "12. Map & places": the map tab (remote flags SupportsMapTab and SupportsNewMapTab, served by the app
 * backend stand-in) opens the map with the chosen car's sheet; its settings button opens the map settings, where the
 * satellite map chosen is what the map then shows.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.maptab.open"])
class MapTabFromStartTest {
    private val start = AppStart(flags = AppStart.flags("SupportsMapTab", "SupportsNewMapTab"))

    @After
    fun tearDown() = start.stop()

    /** jobs.md 12, "Browse map with my car and POIs" and "Map settings and map type". */
    @Test
    fun theMapTabShowsTheCarAndTheChosenMapType() {
        File(start.data, "carstates.json").writeText("""{"${AppStart.FIRST_VIN}":{"latitude":57.7089,"longitude":11.9746}}""")
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is MapTabView && it.isResumed } }
        // The chosen car's sheet, named as the car cloud lists the car.
        start.waitFor { Windows.texts().takeIf { "Aurora 40" in it } }
        assertTrue(Windows.texts().toString(), tabs.getString(StringResourceIds.mapTab_search_placeholder) in Windows.texts())

        start.waitFor { Windows.click(tabs.getString(R.string.mapTab_settings_title)) }
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is MapSettingsView && it.isResumed } }
        start.waitFor { Windows.click(tabs.getString(StringResourceIds.mapTab_settings_satellite)) }
        // The map settings that the map tab draws its map with (its view data reads the same store).
        val settings = start.koin.get<GetMapSettingsUseCase>()
        start.waitFor { runBlocking { settings().first() }.takeIf { it.mapType == MapType.SATELLITE.value } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
