package com.galrebex.car.charge.braderel.ui.chargenow

import Uo.NavigationController
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.click
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 9, "Charge now" override of a schedule: for a plugged-in car that can override its charge timers (car cloud's
 * car list) with the remote flag SupportsChargeNow, the charge screen's charge-now button starts charging over the
 * timers on the car cloud's stand-in (ChargeNowService StartOverrideDranoVo).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.braderel.ui.chargenow"],
)
class ChargeNowStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeNowTimerOverride":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsChargeNow"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun chargeNowStartsChargingOverTheTimers() {
        val states = File(start.data, "carstates.json")
        states.writeText("""{"${AppStart.FIRST_VIN}":{"chargerConnectionStatus":"CONNECTED","chargingStatus":"IDLE"}}""")
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        start.waitFor { click(charge.requireView(), "charge schedule btn override").takeIf { it } }

        start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
                .takeIf { it["chargeNow"]?.asBoolean == true }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
