package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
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
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md "9. Charging (own car)", job "Set departure times per location": for a car with departure times per charge
 * location (car cloud's car list), the remote flags SupportsChargeLocations and SupportsOptimisedCharging and one
 * smart-charging option that the smart charging server's stand-in offers (GraphQL AvailableTormeVikOptions), the
 * charge screen's card of the saved location where the car stands opens its settings; their smart schedule's set-up
 * opens a new departure time, which saved is added to the location on the car cloud's stand-in (EvteRelService
 * AddDepartureTime).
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
        start.waitFor { click(charge.requireView(), "location_edit").takeIf { it } }
        val location = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EvteRelSettingsView>().firstOrNull() }
        start.waitFor { click(location.requireView(), "setup_smart_charging_button").takeIf { it } }
        val edit = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<DepartureTimeEditFragment>().firstOrNull() }
        start.waitFor { click(edit.requireView(), "smart_schedule_save_button").takeIf { it } }

        start.waitFor {
            JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).getAsJsonArray("chargeLocations")
                .single().asJsonObject.takeIf { it["departureTimes"]?.asJsonArray?.size() == 1 }
        }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** Clicks the node tagged [tag] (or the first clickable in it or above it); false while it isn't shown. */
    private fun click(view: View, tag: String): Boolean {
        fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        val tagged = roots(view).firstNotNullOfOrNull { root ->
            find(root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }
        } ?: return false
        val node = find(tagged) { SemanticsActions.OnClick in it.config }
            ?: generateSequence(tagged) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }
}
