package com.galrebex.car.dalralix.domain.usecase

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.climate.ClimateViewDestination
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
 * jobs.md 6 "Climate & air", job "Air quality inside/outside, pollen, purify cabin (pre-cleaning)": a selected car
 * that the account's car list doesn't hold has no car information; its climate screen's air-quality enablers wait for
 * one instead of failing on the missing car (which ended the app from a background thread).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.car.missing"])
class MissingCarClimateTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theClimateScreenOfACarTheAccountDoesntHaveDoesNotEndTheApp() {
        val missing = "YV1XZK1V0P2000099"
        start.start().signIn(vin = missing)
        val tabs = start.openTabs()

        tabs.scope.get<NavigationController>().navigateTo(ClimateViewDestination(Vin(missing)))
        start.idle(8)

        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
