package com.galrebex.car.software.ui.ota.switchcar

import android.content.Intent
import app.session.VinFlowSupplier
import com.galrebex.car.CarScreens.online
import com.galrebex.car.CarScreens.tap
import com.galrebex.car.information.domain.entity.Vin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md 17, Switch car for OTA: the tabs screen opened by an update notification for the account's other car (the
 * intent's car software extra) shows the switch-car screen, naming that car; switching makes it the chosen car and
 * opens the tabs screen again for its update.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.software.switchcar"])
class OtaSwitchCarStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theNotifiedCarIsChosen() {
        start.start().also { it.online() }.signIn(AppStart.FIRST_VIN)
        ShadowChoreographer.setPaused(true)
        val intent = Intent(start.app, BottomTabsActivity::class.java).putExtra("open_car_software_available_extra", AppStart.SECOND_VIN)
        val tabs = Robolectric.buildActivity(BottomTabsActivity::class.java, intent).setup().get()

        val screen = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<OtaSwitchCarFragment>().firstOrNull { it.view != null } }
        start.waitFor { texts(screen.requireView()).takeIf { "ota switch car modal title Borealis 60" in it } }
        start.tap(screen, "ota switch car modal button")

        start.waitFor { start.koin.get<VinFlowSupplier>()().value?.takeIf { it == Vin(AppStart.SECOND_VIN) } }
        // The tabs screen restarts after the switch, on the main thread's next turns.
        val again = start.waitFor { shadowOf(tabs).nextStartedActivity }
        assertTrue(tabs.isFinishing)
        assertEquals(AppStart.SECOND_VIN, again.getStringExtra("open_car_software_available_extra"))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
