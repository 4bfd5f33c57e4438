package com.galrebex.root.tabs.bottomtabs.map

import android.view.View
import app.bottomtabbar.ids.Ids
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md section 12 (map and places), browse the map (the Map tab): the tab's button shows only when the remote
 * configuration turns SupportsMapTab on. From the start, signed in with a car chosen, the app backend stand-in
 * (stubs/appbackend) serves the flag, and the tabs screen shows the map tab beside the car tab.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.maptab.flag"],
)
class MapTabRemoteFlagTest {
    private val start = AppStart(flags = AppStart.flags("SupportsMapTab"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theServedFlagShowsTheMapTab() {
        val tabs = start.start().signIn().openTabs()

        assertEquals(View.VISIBLE, tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).visibility)
        assertEquals(View.VISIBLE, tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_car).visibility)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
