package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import Uo.NavigationController
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsView
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit.view.DepartureTimeEditFragment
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
 * jobs.md 9, Set departure times per location: for a car with departure times per charge location (car cloud's car
 * list), the remote flags SupportsChargeLocations and SupportsOptimisedCharging and one smart-charging option that the
 * smart charging server's stand-in offers (GraphQL AvailableTormeVikOptions), the charge screen's card of the saved
 * location where the car stands opens its settings; their smart schedule's set-up opens a new departure time, which
 * saved is added to the location on the car cloud's stand-in (EvteRelService AddDepartureTime).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit"],
)
class DepartureTimeStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeLocationsDepartureTime":true,
        "chargingMaxNumberOfLocations":5,"chargingMaxNumberOfDepartureTimesPerLocation":2,
        "supportsChargeLocationsDepartureTimeWeekdaysSelection":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsChargeLocations", "SupportsOptimisedCharging"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun aDepartureTimeSavedIsAddedToTheLocation() {
        val states = File(start.data, "carstates.json")
        // The car stands at its saved location "Home" (no departure times), as the stand-in keeps it (ChronosServices).
        states.writeText(
            """{"${AppStart.FIRST_VIN}":{"latitude":57.71,"longitude":11.97,"chargeLocations":[{"locationId":"home-1",
            "locationAlias":"Home","coordinate":{"latitude":57.71,"longitude":11.97},"locationType":2,
            "chargeTimers":[],"departureTimes":[]}]}}""",
        )
        File(start.data, "servers/smartcharging").apply { mkdirs() }.let { server ->
            val option = """{"__typename":"VehicleBatteryHealthChargingOption","chargingOptionType":"VEHICLE_BATTERY_HEALTH"}"""
            File(server, "AvailableTormeVikOptions.json").writeText(
                """[{"variables":{},"data":{"availableTormeVikOptions":{"sortedAvailableChargingOptions":[$option],
                "preferredAvailableChargingOption":$option}}}]""",
            )
            File(server, "Sites.json").writeText("""[{"variables":{},"data":{"sites":{"__typename":"Sites","sites":[]}}}]""")
        }
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        // The card takes its tap once it shows the saved location (before, a tap does nothing).
        start.waitFor { AppStart.texts(charge.requireView()).takeIf { "Home" in it } }
        start.waitFor { clickTag(charge.requireView(), "location_edit").takeIf { it } }
        val location = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EvteRelSettingsView>().firstOrNull() }
        start.waitFor { clickTag(location.requireView(), "setup_smart_charging_button").takeIf { it } }
        val edit = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<DepartureTimeEditFragment>().firstOrNull() }
        start.waitFor { clickTag(edit.requireView(), "smart_schedule_save_button").takeIf { it } }

        start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).getAsJsonArray("chargeLocations")
                .single().asJsonObject.takeIf { it["departureTimes"]?.asJsonArray?.size() == 1 }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
