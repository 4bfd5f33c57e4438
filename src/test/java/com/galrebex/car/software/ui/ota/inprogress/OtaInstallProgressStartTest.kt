package com.galrebex.car.software.ui.ota.inprogress

import com.galrebex.car.CarScreens.carStates
import com.galrebex.car.CarScreens.online
import com.galrebex.car.software.ui.ota.updatecompleted.OtaUpdateCompletedView
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 17, Follow install progress / completed / failure: while the car installs its update (car cloud's states,
 * ota_mobcache.DiscoveryService streaming INSTALLATION_STARTED), the home screen shows the installation in progress;
 * once the car cloud's stand-in streams INSTALLATION_COMPLETED, the app opens the update completed screen.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.software.progress"])
class OtaInstallProgressStartTest {

    private val start = AppStart(cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023")}]")

    @After
    fun tearDown() = start.stop()

    @Test
    fun theInstallationShowsUntilItIsCompleted() {
        fun update(state: Int) = """{"${AppStart.FIRST_VIN}":{"softwareUpdate":{"softwareId":"sw-7","state":$state,
            "stateTimestamp":"${Instant.now().minusSeconds(600)}","consumerSwVersion":{"new":"9.4.2"}}}}"""
        start.carStates(update(6))
        val activity = start.start().also { it.online() }.signIn().openTabs()

        // The home screen's installation card, with the new version.
        val home = start.waitFor { texts(activity).takeIf { "ota installation started title V2" in it } }
        assertTrue(home.toString(), "ota installation software version 9.4.2" in home)

        start.carStates(update(9))
        val completed = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<OtaUpdateCompletedView>().firstOrNull { it.view != null } }
        start.waitFor { texts(completed.requireView()).takeIf { "ota installation completed title V2" in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
