package com.galrebex.car.charge.calmelio.ui.agnostic.search

import Uo.NavigationController
import com.galrebex.car.charge.calmelio.ui.agnostic.locationsetup.view.TormeVikLocationSetupView
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view.EslTormeVikOnboardingView
import com.galrebex.car.charge.calmelio.ui.agnostic.search.view.TormeVikSearchView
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
 * jobs.md 10 "Smart charging (TormeVik)", job "Search address for charge location": the charge screen's smart-charging
 * card (remote flag SupportsOptimisedCharging; the option from the smart charging server's stand-in, stubs/standins
 * servers/smartcharging) opens its onboarding, which, with no eligible place yet, ends in the location setup; its
 * address field opens the address search, which suggests the places of the place search stand-in (stubs/places,
 * setting places.file) for the typed word; the one picked (its position fetched by id) comes back as the setup's address.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.agnostic.search"],
)
class ChargeLocationSearchStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeLocationsDranoVo":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsOptimisedCharging", "SupportsChargeLocations"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun thePickedSuggestionBecomesTheLocationsAddress() {
        File(start.data, "servers/smartcharging").apply { mkdirs() }.let { server ->
            val option = """{"__typename":"EslSpotChargingOption","chargingOptionType":"ESL_SPOT"}"""
            File(server, "AvailableTormeVikOptions.json").writeText(
                """[{"variables":{},"data":{"availableTormeVikOptions":{"sortedAvailableChargingOptions":[$option],
                "preferredAvailableChargingOption":$option}}}]""",
            )
            File(server, "Sites.json").writeText("""[{"variables":{},"data":{"sites":{"__typename":"Sites","sites":[]}}}]""")
            File(server, "EligiblePlaces.json").writeText("""[{"variables":{},"data":{"eligiblePlaces":{"eligiblePlaces":[]}}}]""")
        }
        val activity = start.start().signIn().openTabs()
        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        start.waitFor { AppStart.click(charge.requireView(), "charge SC entry spot header").takeIf { it } }
        val onboarding = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EslTormeVikOnboardingView>().firstOrNull() }
        start.waitFor {
            Windows.layOut()
            if (clickTag(onboarding.requireView(), "get_started_btn")) true else null.also { clickTag(onboarding.requireView(), "next_btn"); start.idle(1) }
        }
        val setup = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TormeVikLocationSetupView>().firstOrNull { it.isResumed } }

        start.waitFor { clickTag(setup.requireView(), "search_add_field").takeIf { it } }
        val search = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TormeVikSearchView>().firstOrNull { it.isResumed } }
        start.waitFor { Windows.type("riverside") }
        start.waitFor { Windows.layOut(); AppStart.click(search.requireView(), "Riverside Charging Hub").takeIf { it } }
        start.waitFor { setup.takeIf { it.isResumed && "Riverside Charging Hub" in AppStart.texts(it.requireView()) } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
