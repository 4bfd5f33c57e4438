package com.galrebex.car.charge.braderel.ui.torravik.common.settings

import Uo.NavigationController
import androidx.compose.ui.semantics.SemanticsActions
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsView
import com.galrebex.car.charge.braderel.ui.evterel.settings.savesTheCarsPlace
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
import se.evtanor.vcc.application.AppStart.Companion.act
import se.evtanor.vcc.application.AppStart.Companion.clickTag
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md 9, Set charge current (amperage) limit per location: for a car with per-location amperage limits (car cloud's
 * car list) and the remote flags SupportsChargeLocations and SupportsEvteRelTorraVik, the charge screen's card of the
 * saved location where the car stands opens its settings; their amperage row opens the amperage settings, whose limit
 * (16 A on the slider, which stops at whole amperes) saved reaches the location on the car cloud's stand-in
 * (EvteRelService UpdateAmpLimit). So does a location that the card saves where the car stands (CreateAtTheCarLocation).
 */
@RunWith(RobolectricTestRunner::class)
// Each test its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class])
class AmpLimitStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeLocationsDranoVo":true,
        "chargingMaxNumberOfLocations":5,"supportsChargeLocationsChargeTorraVikSetting":true,"chargeAmperageMinLimit":6,
        "chargeAmperageMaxLimit":32"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsChargeLocations", "SupportsEvteRelTorraVik"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    @Config(instrumentedPackages = ["com.galrebex.car.charge.braderel.ui.torravik.common.settings"])
    fun theLocationsAmperageLimitSavedReachesTheCar() {
        val states = File(start.data, "carstates.json")
        // The car stands at its saved location "Home" (limit 32 A), as the stand-in keeps it (ChronosServices).
        states.writeText(
            """{"${AppStart.FIRST_VIN}":{"latitude":57.71,"longitude":11.97,"chargeLocations":[{"locationId":"home-1",
            "locationAlias":"Home","coordinate":{"latitude":57.71,"longitude":11.97},"locationType":2,"ampLimit":32,
            "chargeTimers":[],"departureTimes":[]}]}}""",
        )
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        // The card takes its tap once it shows the saved location (before, a tap does nothing).
        start.waitFor { AppStart.texts(charge.requireView()).takeIf { "Home" in it } }
        start.waitFor { clickTag(charge.requireView(), "location_edit").takeIf { it } }
        setsTheLimit(activity, states, 16)
    }

    @Test
    @Config(instrumentedPackages = ["amp.limit.new.location"])
    fun aLocationSavedAtTheCarsPlaceTakesALimit() {
        val states = File(start.data, "carstates.json")
        // The car stands at no saved place; the location card saves it (CreateAtTheCarLocation) and opens its settings.
        val activity = start.savesTheCarsPlace(states)
        setsTheLimit(activity, states, 10)
    }

    /** In the shown location settings, the amperage row's limit set to [amps] and saved reaches the stand-in; no crash. */
    private fun setsTheLimit(activity: BottomTabsActivity, states: File, amps: Int) {
        val location = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EvteRelSettingsView>().firstOrNull() }
        start.waitFor { AppStart.click(location.requireView(), "charge location setting amp limit").takeIf { it } }
        val settings = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TorraVikSettingsFragment>().firstOrNull() }
        start.waitFor {
            act(settings.requireView(), "amp_limit_slider", SemanticsActions.SetProgress) {
                it[SemanticsActions.SetProgress].action?.invoke(amps.toFloat())
            }.takeIf { it }
        }
        start.waitFor { clickTag(settings.requireView(), "amp_limit_save").takeIf { it } }

        start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).getAsJsonArray("chargeLocations")
                .single().asJsonObject.takeIf { it["ampLimit"]?.asInt == amps }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
