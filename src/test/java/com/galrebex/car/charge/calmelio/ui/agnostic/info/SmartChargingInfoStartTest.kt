/*
 * Starts the whole app under Robolectric through AppStart with one car, two remote flags and
 * smart-charging server data written to the data folder. The test then opens the charge screen and
 * taps its info button. It passes once the info page shows the headers for both offered options,
 * with no crash recorded. Each waitFor step retries its block until it returns non-null.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info

import Uo.NavigationController
import app.resources2.StringResourceIds
import com.galrebex.car.charge.calmelio.ui.agnostic.info.view.TormeVikInfoView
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

/**
 * jobs.md 10, Guidance / info pages: for a car whose charge locations the smart charging server's stand-in schedules
 * (GraphQL AvailableTormeVikOptions offers options; remote flags SupportsChargeLocations and SupportsOptimisedCharging),
 * the charge screen's info button opens the smart-charging info page, which explains each charging option offered.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.smartcharging.info"])
class SmartChargingInfoStartTest {
    /**
     * The string starts with the same "isCoDev":false it replaces inside the car JSON. That keeps
     * the flag, and the charging properties follow it within the same car object.
     */
    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeLocationsDepartureTime":true,
        "chargingMaxNumberOfLocations":5"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsChargeLocations", "SupportsOptimisedCharging"),
    )

    /**
     * Stops the app started for the test.
     */
    @After
    fun tearDown() = start.stop()

    @Test
    fun theInfoButtonExplainsTheOfferedOptions() {
        // This is written before start.start(), so the data is in place when the app first queries
        // the server.
        File(start.data, "servers/smartcharging").apply { mkdirs() }.let { server ->
            val spot = """{"__typename":"EslSpotChargingOption","chargingOptionType":"ESL_SPOT"}"""
            // Two options are offered with spot preferred; the page has to explain both, not just
            // the preferred one.
            val health = """{"__typename":"VehicleBatteryHealthChargingOption","chargingOptionType":"VEHICLE_BATTERY_HEALTH"}"""
            File(server, "AvailableTormeVikOptions.json").writeText(
                """[{"variables":{},"data":{"availableTormeVikOptions":{"sortedAvailableChargingOptions":[$spot,$health],
                "preferredAvailableChargingOption":$spot}}}]""",
            )
            // An empty site list means none of the car's locations is optimised yet.
            File(server, "Sites.json").writeText("""[{"variables":{},"data":{"sites":{"__typename":"Sites","sites":[]}}}]""")
        }
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        // Only a resumed ChargeView is taken, so the tap lands on a screen that can handle it.
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull { it.isResumed } }
        // takeIf turns a failed click into null, which makes waitFor retry it.
        start.waitFor { clickTag(charge.requireView(), "infoButton").takeIf { it } }
        val info = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TormeVikInfoView>().firstOrNull { it.isResumed } }
        // The expected headers come from the app's own string resources rather than fixed text.
        val spot = activity.getString(StringResourceIds.charge_info_SC_spot_header)
        val health = activity.getString(StringResourceIds.charge_info_SC_health_header)
        start.waitFor { AppStart.texts(info.requireView()).takeIf { spot in it && health in it } }
        // The crashes collected while the app ran must be empty.
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
