package com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor

import android.net.Uri
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.view.EligiblePlacesView
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.valredor.view.ValreDorOnboardingView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * jobs.md 10, Link energy-supplier account (web) & show result: with the remote flag SupportsOptimisedCharging, the
 * link that the supplier's linking page sends back (`/l/vca/smart-charging/account-linking-result?status=SUCCESS`),
 * run by the tabs screen, opens the energy-supplier onboarding on its success step, whose action goes on to the
 * eligible places, which list the car's charge location offered by the smart charging server's stand-in (GraphQL
 * EligiblePlaces, for the supplier's option).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.smartcharging.linkresult"])
class AccountLinkingResultLinkTest {
    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeLocationsDranoVo":true,
        "chargingMaxNumberOfLocations":5"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsOptimisedCharging", "SupportsChargeLocations"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theLinkingResultLinkShowsSuccessAndLeadsToTheEligiblePlaces() {
        val vin = AppStart.FIRST_VIN
        File(start.data, "servers/smartcharging/EligiblePlaces.json").apply { parentFile.mkdirs() }.writeText(
            """[{"variables":{},"data":{"eligiblePlaces":{"eligiblePlaces":[{"__typename":"ChargeLocationV2","id":"home-1","vin":"$vin"}]}}}]""",
        )
        File(start.data, "carstates.json").writeText(
            """{"$vin":{"latitude":57.71,"longitude":11.97,"chargeLocations":[{"locationId":"home-1","locationAlias":"Home",
            "coordinate":{"latitude":57.71,"longitude":11.97},"locationType":2,"chargeTimers":[],"departureTimes":[]}]}}""",
        )
        val tabs = start.start().signIn().openTabs()
        // The link comes while the tabs screen is up (IntentActivity keeps it); the tabs run a kept link on each resume
        // and vehicle broadcast.
        start.app.linkUri = Uri.parse("https://vehicleapp.example/l/vca/smart-charging/account-linking-result?status=SUCCESS")
        tabs.onBroadcastReceived("")

        val onboarding = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ValreDorOnboardingView>().firstOrNull { it.isResumed } }
        start.waitFor { clickTag(onboarding.requireView(), "action_button").takeIf { it } }
        val places = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<EligiblePlacesView>().firstOrNull { it.isResumed } }
        start.waitFor { AppStart.texts(places.requireView()).takeIf { "Home" in it } }
        val asked = start.standIns.servers.getValue("smartcharging").received.first { "EligiblePlaces" in it.body }
        assertTrue(asked.body, "OVO_FIXED" in asked.body)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
