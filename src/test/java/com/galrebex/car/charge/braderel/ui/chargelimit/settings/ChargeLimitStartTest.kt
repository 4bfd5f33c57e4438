package com.galrebex.car.charge.braderel.ui.chargelimit.settings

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
 * jobs.md 9, Set charge limit (target SoC): for a car that supports a charge limit (car cloud's car list) with the
 * remote flag SupportsChargeLimit, the charge screen's limit card shows the car's target from the car cloud's stand-in
 * (TargetSocService); the card opens the limit settings, whose "long trip" choice saved sets the car's target to 100 %.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.braderel.ui.chargelimit.settings"],
)
class ChargeLimitStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsTargetChargeLevelSetting":true,
        "targetChargeLevelPercentageMinLimit":50"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsChargeLimit"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theLongTripLimitSavedReachesTheCar() {
        val states = File(start.data, "carstates.json")
        // The car's charge limit as the stand-in keeps it (ChronosServices: 80 %, custom).
        states.writeText("""{"${AppStart.FIRST_VIN}":{"targetSoc":{"batteryChargeTargetLevel":80,"chargeTargetLevelSettingType":1}}}""")
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        start.waitFor { AppStart.texts(charge.requireView()).takeIf { texts -> texts.any { "80" in it } } }
        start.waitFor { click(charge.requireView(), "charge limit").takeIf { it } }
        val settings = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeLimitSettingsView>().firstOrNull() }
        start.waitFor { click(settings.requireView(), "charge limit trip").takeIf { it } }
        start.waitFor { click(settings.requireView(), "charge limit btn save").takeIf { it } }

        val saved = start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN)
                .getAsJsonObject("targetSoc").takeIf { it["batteryChargeTargetLevel"].asInt == 100 }
        }
        // Long trip (3).
        assertEquals(3, saved["chargeTargetLevelSettingType"].asInt)
        // Saving closes the settings, back to the charge screen.
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeLimitSettingsView>().takeIf { it.isEmpty() } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
