package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import Uo.NavigationController
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view.EslTormeVikOnboardingView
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
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md "10. Smart charging (TormeVik)", job "Onboard to smart charging" (its entry card): with the remote flag
 * SupportsOptimisedCharging, the charge screen shows the smart-charging card of the charging option that the smart
 * charging server's stand-in (stubs/standins, data folder servers/smartcharging: GraphQL AvailableTormeVikOptions,
 * Sites) prefers for the car while no site of it is optimised yet; the card opens that option's onboarding.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.agnostic.entrycard"],
)
class SmartChargingCardStartTest {

    private val start = AppStart(flags = AppStart.flags("SupportsOptimisedCharging"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCardOfThePreferredOptionOpensItsOnboarding() {
        File(start.data, "servers/smartcharging").apply { mkdirs() }.let { server ->
            val option = """{"__typename":"EslSpotChargingOption","chargingOptionType":"ESL_SPOT"}"""
            File(server, "AvailableTormeVikOptions.json").writeText(
                """[{"variables":{},"data":{"availableTormeVikOptions":{"sortedAvailableChargingOptions":[$option],
                "preferredAvailableChargingOption":$option}}}]""",
            )
            File(server, "Sites.json").writeText("""[{"variables":{},"data":{"sites":{"__typename":"Sites","sites":[]}}}]""")
        }
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        // The ESL spot-price card (its title).
        start.waitFor { AppStart.click(charge.requireView(), "charge SC entry spot header").takeIf { it } }

        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EslTormeVikOnboardingView>().firstOrNull() }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
