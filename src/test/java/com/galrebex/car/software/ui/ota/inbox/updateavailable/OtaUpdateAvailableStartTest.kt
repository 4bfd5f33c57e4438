package com.galrebex.car.software.ui.ota.inbox.updateavailable

import android.view.View
import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.software.ui.ota.updatedescription.OtaUpdateDescriptionView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 17, See available update & description: for a car that has downloaded an update (car cloud's states,
 * ota_mobcache.DiscoveryService), the car tab's software card opens the update's screen (the car takes no remote
 * install schedule), whose button opens the update's description: its name and release notes as the car cloud's
 * stand-in gives them.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.software.update"])
class OtaUpdateAvailableStartTest {

    private val start = AppStart(cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023")}]")

    @After
    fun tearDown() = start.stop()

    @Test
    fun theUpdatesDescriptionShows() {
        // The update that the car has downloaded (state 3), with its description.
        start.carStates(
            """{"${AppStart.FIRST_VIN}":{"softwareUpdate":{"softwareId":"sw-7","state":3,"consumerSwVersion":{"new":"9.4.2"},
            "swDescription":{"name":"Winter update","longDesc":"<textblock>Faster charging</textblock><listelement>New maps</listelement>"}}}}""",
        )
        val activity = start.start().also { it.online() }.signIn().openTabs()

        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).performClick()
        start.waitFor { AppStart.click(activity.window.decorView, "ota car software").takeIf { it } }
        val update = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<OtaUpdateAvailableView>().firstOrNull { it.view != null } }
        start.tap(update, "ota installation instructions button text")
        val description = start.waitFor {
            shown(activity.supportFragmentManager).filterIsInstance<OtaUpdateDescriptionView>().firstOrNull { it.view != null }
        }
        val texts = start.waitFor { texts(description.requireView()).takeIf { "Winter update" in it } }

        assertEquals(listOf("Faster charging", "\u00A0\u00A0\u2022 New maps"), texts.filter { "Faster" in it || "maps" in it })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
