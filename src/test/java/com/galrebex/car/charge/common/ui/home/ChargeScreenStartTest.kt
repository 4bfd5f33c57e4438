package com.galrebex.car.charge.common.ui.home

import Uo.NavigationController
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 9, See charge status (level, time left, plugged): signed in with a car chosen, the charge screen opened from
 * the tabs screen's navigator (as the home screen's charge card does) composes its first frame and shows the charge
 * status: the battery level and, while charging, the time it will be done, from the car cloud's stand-in; its texts are
 * resource texts (some with placeholders, read as their templates and formatted once).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.common.ui.home"],
)
class ChargeScreenStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theChargeScreenOpensAndShowsTheChargeStatus() {
        File(start.data, "carstates.json").writeText(
            """{"${AppStart.FIRST_VIN}":{"batteryChargeLevelPercentage":64,"estimatedChargingTimeToFullMinutes":90,
            "chargerConnectionStatus":"CONNECTED","chargingStatus":"CHARGING"}}""",
        )
        start.start().signIn()
        // Frames run only when the test idles the looper, so composed screens settle (as HomeTabSelectedCarTest).
        ShadowChoreographer.setPaused(true)
        val activity = start.openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val screen = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        // The car's battery as the car cloud's stand-in serves it (BatteryService).
        val texts = start.waitFor { AppStart.texts(screen.requireView()).takeIf { "64%" in it } }
        // Charging: when it will be done.
        assertTrue(texts.toString(), texts.any { it.startsWith("charge finish time ") })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
