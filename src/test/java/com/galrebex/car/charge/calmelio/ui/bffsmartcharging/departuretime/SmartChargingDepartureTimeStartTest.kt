package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime

import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings.TormeVikSettingsView
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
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
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 10, Set departure time & ready-by: with the remote flag SupportsTormeVikUK, the charge screen's
 * smart-charging card shows the car's smart-charging location that the energy gateway's stand-in answers (stubs/standins,
 * servers/smartcharging: GraphQL ChargeLocations); the card opens its settings, whose departure time, set to 06:45 and
 * saved, is sent for that location (UpdateDepartureTime, answered for that time).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.bffsmartcharging.departuretime"],
)
class SmartChargingDepartureTimeStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsTelviMex":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsTormeVikUK", "SupportsGlobalGarleTia"),
    )

    @After
    fun tearDown() = start.stop()

    private fun location(time: String) =
        """{"id":"loc-1","alias":"Home","coordinates":{"longitude":-0.12,"latitude":51.5},"minimumSoC":30,"isTormeVikEnabled":true,
        "departureTimes":[{"id":"dep-1","departureTime":"$time","daysOfWeek":[],"activated":true}],"currentlyAt":true,
        "site":{"id":"site-1","siteOptimizer":{"__typename":"KaluzaOptimizer","accountIsLinked":true}}}"""

    private fun pickers(view: View): List<TimePicker> = (if (view is TimePicker) listOf(view) else emptyList()) +
        (if (view is ViewGroup) (0 until view.childCount).flatMap { pickers(view.getChildAt(it)) } else emptyList())

    @Test
    fun theLocationsDepartureTimeSetIsSentForIt() {
        File(start.data, "servers/smartcharging").apply { mkdirs() }.let { server ->
            File(server, "ChargeLocations.json").writeText(
                """[{"variables":{},"data":{"chargeLocations":{"__typename":"ChargeLocations","chargeLocations":[${location("07:30")}]}}}]""",
            )
            File(server, "UpdateDepartureTime.json").writeText(
                """[{"variables":{"input":{"locationId":"loc-1","departureTimeId":"dep-1","departureTime":"06:45"}},
                "data":{"updateDepartureTime":{"evteRel":${location("06:45")}}}}]""",
            )
        }
        // The car's global charge timer, on whose answer the card loads (car cloud's stand-in, ChronosServices).
        File(start.data, "carstates.json").writeText(
            """{"${AppStart.FIRST_VIN}":{"telviMex":{"start":{"hour":22},"stop":{"hour":6},"activated":false,"metadata":{"id":"timer-1"}}}}""",
        )
        val activity = start.start().signIn().openTabs()
        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }

        // The card's departure time opens the location's settings, and their departure time its picker.
        start.waitFor(30) { clickTag(charge.requireView(), "summery_card_view").takeIf { it } }
        start.waitFor(30) { shown(activity.supportFragmentManager).filterIsInstance<TormeVikSettingsView>().firstOrNull { it.isResumed } }
        start.waitFor { Windows.click("charge SC setting departure list") }
        val times = start.waitFor(30) { shown(activity.supportFragmentManager).filterIsInstance<DepartureTimeSettingsView>().firstOrNull { it.isResumed } }
        val picker = start.waitFor { Windows.shown().flatMap { pickers(it) }.firstOrNull() }
        picker.hour = 6
        picker.minute = 9 // the picker's minute is a step of 5 minutes: 45
        start.waitFor { clickTag(times.requireView(), "save_button").takeIf { it } }

        val server = start.standIns.servers.getValue("smartcharging")
        start.waitFor(30) { server.requests.firstOrNull { it.startsWith("POST /graphql UpdateDepartureTime -> 200") } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
