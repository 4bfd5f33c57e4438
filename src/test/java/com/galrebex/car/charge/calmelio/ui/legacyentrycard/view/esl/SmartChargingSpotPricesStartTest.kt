package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl

import Uo.NavigationController
import app.resources2.StringResourceIds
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
 * jobs.md 10, See spot prices / charging schedule: with the remote flag SupportsTormeVik, the charge screen's
 * smart-charging card of a car on a spot-price contract (servers/smartcharging/tormeVikSettings.json) draws the spot
 * prices that the smart charging server's stand-in gives for the two days around now (SpotPrices, priced by
 * spotPrices.json), titled in the unit that it names, once the car's global charge timer has answered (car cloud's
 * stand-in; flag SupportsGlobalGarleTia). Then jobs.md 10, Turn smart charging on/off / override (the override): with
 * SupportsSmartChargeOverride, the card of a car whose charging is scheduled (car cloud's stand-in) offers "charge
 * now", which overrides the car's smart charging at the stand-in (SetSmartChargingOverride).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.esl"],
)
class SmartChargingSpotPricesStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsTelviMex":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsTormeVik", "SupportsGlobalGarleTia", "SupportsSmartChargeOverride"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCardDrawsTheServersSpotPricesAndChargeNowOverridesTheSchedule() {
        // The car plugged in and its charging scheduled, with the global charge timer the card loads on (car cloud's stand-in).
        File(start.data, "carstates.json").writeText(
            """{"${AppStart.FIRST_VIN}":{"chargerConnectionStatus":"CONNECTED","chargingStatus":"SCHEDULED",
            "telviMex":{"start":{"hour":22},"stop":{"hour":6},"activated":false,"metadata":{"id":"timer-1"}}}}""",
        )
        val activity = start.start().signIn().openTabs()
        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }

        // The graph, titled in the answer's unit, and no longer offering its reload.
        val reload = activity.getString(StringResourceIds.charge_SC_btn_reload)
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { "öre/kWh" in it && reload !in it } }

        // The car's smart charging scheduled: "charge now" overrides it at the server.
        start.waitFor(30) { clickTag(charge.requireView(), "charge_now_btn").takeIf { it } }
        val settings = File(start.data, "servers/smartcharging/tormeVikSettings.json")
        start.waitFor(30) { settings.takeIf { "\"isOverridden\":true" in it.readText() } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
