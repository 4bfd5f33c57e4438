package com.galrebex.car.maintenance.ui.pelsavo.main

import Uo.NavigationController
import com.galrebex.car.CarScreens
import com.galrebex.car.maintenance.ui.main.MaintenanceView
import com.galrebex.navigation.destinations.car.maintenance.MaintenanceViewDestination
import java.io.File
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
 * jobs.md 15, Tyre pressure: the maintenance screen's tyre row (a car
 * that reports tyre pressure) opens the tyre pressure screen, which shows the front left tyre's low pressure, which the car
 * cloud's stand-in serves (HealthService), as critical.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.tyres"])
class TyrePressureStartTest {

    private val start = AppStart(cars = CarScreens.cars("\"reportsPelsaVo\":true"), flags = AppStart.flags("SupportsPelsaVoDetailsScreen"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theTyreRowOpensTheTyresWarning() {
        File(start.data, "carstates.json").writeText("""{"${AppStart.FIRST_VIN}":{"frontLeftTyrePressureWarning":"LOW_PRESSURE"}}""")
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(MaintenanceViewDestination(AppStart.FIRST_VIN))
        val maintenance = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<MaintenanceView>().firstOrNull() }
        start.waitFor { AppStart.click(maintenance.requireView(), "maintenance tire Pressure title").takeIf { it } }
        val tyres = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<PelsaVoView>().firstOrNull() }
        val texts = start.waitFor { AppStart.texts(tyres.requireView()).map { it.trim() }.takeIf { "maintenance tires critical title" in it } }

        // The front left tyre's status (the critical one) stands before its position; the other three are good.
        assertEquals(texts.toString(), "maintenance tires position front left", texts[texts.indexOf("maintenance tires critical title") + 1])
        assertTrue(texts.toString(), "maintenance tires critical title" !in texts.drop(texts.indexOf("maintenance tires position front left")))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
