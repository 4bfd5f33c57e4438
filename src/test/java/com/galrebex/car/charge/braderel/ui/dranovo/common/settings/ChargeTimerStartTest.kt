package com.galrebex.car.charge.braderel.ui.dranovo.common.settings

import Uo.NavigationController
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsView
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
import se.evtanor.vcc.application.AppStart.Companion.clickTag
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 9, Create/edit/enable/delete charge timers (global or per location): for a car with timers per charge
 * location (car cloud's car list) and the remote flag SupportsChargeLocations, the charge screen's card of the saved
 * location where the car stands opens its settings; their schedule's "add" opens a new charge timer, which saved is
 * added to the location on the car cloud's stand-in (EvteRelService AddTimer).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.braderel.ui.dranovo.common.settings"],
)
class ChargeTimerStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeLocationsDranoVo":true,
        "chargingMaxNumberOfLocations":5,"chargingMaxNumberOfTimersPerLocation":2,"dranoVoType":"LOCATION_BASED",
        "supportsChargeLocationsDranoVoWeekdaysSelection":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsChargeLocations"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun aTimerSavedIsAddedToTheLocation() {
        val states = File(start.data, "carstates.json")
        // The car stands at its saved location "Home" (no timers), as the stand-in keeps it (ChronosServices).
        states.writeText(
            """{"${AppStart.FIRST_VIN}":{"latitude":57.71,"longitude":11.97,"chargeLocations":[{"locationId":"home-1",
            "locationAlias":"Home","coordinate":{"latitude":57.71,"longitude":11.97},"locationType":2,
            "chargeTimers":[],"departureTimes":[]}]}}""",
        )
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        // The card takes its tap once it shows the saved location (before, a tap does nothing).
        start.waitFor { AppStart.texts(charge.requireView()).takeIf { "Home" in it } }
        start.waitFor { clickTag(charge.requireView(), "location_edit").takeIf { it } }
        val location = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EvteRelSettingsView>().firstOrNull() }
        start.waitFor { clickTag(location.requireView(), "location_manual_schedule_add").takeIf { it } }
        val timer = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EditDranoVoView>().firstOrNull() }
        start.waitFor { clickTag(timer.requireView(), "charge_timer_save_button").takeIf { it } }

        start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).getAsJsonArray("chargeLocations")
                .single().asJsonObject.takeIf { it["chargeTimers"]?.asJsonArray?.size() == 1 }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** A timer that the car keeps for all days (proto ALLDAYS, 8) is read with its location: the card shows both. */
    @Test
    @Config(instrumentedPackages = ["charge.timer.alldays"])
    fun aTimerForAllDaysIsReadWithItsLocation() {
        File(start.data, "carstates.json").writeText(
            """{"${AppStart.FIRST_VIN}":{"latitude":57.71,"longitude":11.97,"chargeLocations":[{"locationId":"home-1",
            "locationAlias":"Home","coordinate":{"latitude":57.71,"longitude":11.97},"locationType":2,"departureTimes":[],
            "chargeTimers":[{"id":"timer-1","activated":true,"start":{"hour":22,"minute":0},"stop":{"hour":6,"minute":0},"activeDays":[8]}]}]}}""",
        )
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        start.waitFor { AppStart.texts(charge.requireView()).takeIf { "Home" in it && "charge location saved schedule on" in it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
