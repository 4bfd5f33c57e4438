package com.galrebex.car.charge.calmelio.ui.agnostic.entrycard

import Uo.NavigationController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.car.charge.calmelio.ui.agnostic.eligibleplaces.view.EligiblePlacesView
import com.galrebex.car.charge.calmelio.ui.agnostic.onboarding.esl.view.EslTormeVikOnboardingView
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.view.TormeVikPreferencesView
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 10, Onboard to smart charging (its entry card): with the remote flag SupportsOptimisedCharging, the charge
 * screen shows the smart-charging card of the charging option that the smart charging server's stand-in
 * (stubs/standins, data folder servers/smartcharging: GraphQL AvailableTormeVikOptions, Sites) prefers for the car
 * while no site of it is optimised yet; the card opens that option's onboarding. Then jobs.md 10, Set up smart-charging
 * location / eligible places: past the onboarding's pages, the eligible places (GraphQL EligiblePlaces) offer the
 * car's charge location (car cloud's stand-in, EvteRelService), which confirmed becomes a site
 * (CreateSiteWithExistingEvteRel), whose preferences open. Then jobs.md 10, Preferences (cost/carbon): the
 * preferences show the location's departure time, and the minimum level set there (its slider at its highest, 50 %)
 * is saved to the location on the car cloud's stand-in (EvteRelService UpdateMinimumSoc).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.agnostic.entrycard"],
)
class SmartChargingCardStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeLocationsDranoVo":true,
        "chargingMaxNumberOfLocations":5,"supportsChargeLocationsMinChargeLevelSetting":true,
        "chargeLocationsMinChargeLevelMaxLimit":50,"supportsChargeLocationsDepartureTime":true,
        "chargingMaxNumberOfDepartureTimesPerLocation":1,"supportsChargeLocationsDepartureTimeWeekdaysSelection":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsOptimisedCharging", "SupportsChargeLocations"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCardOfThePreferredOptionOpensItsOnboardingWhichMakesTheChargeLocationASite() {
        val vin = AppStart.FIRST_VIN
        File(start.data, "servers/smartcharging").apply { mkdirs() }.let { server ->
            val option = """{"__typename":"EslSpotChargingOption","chargingOptionType":"ESL_SPOT"}"""
            File(server, "AvailableTormeVikOptions.json").writeText(
                """[{"variables":{},"data":{"availableTormeVikOptions":{"sortedAvailableChargingOptions":[$option],
                "preferredAvailableChargingOption":$option}}}]""",
            )
            File(server, "Sites.json").writeText("""[{"variables":{},"data":{"sites":{"__typename":"Sites","sites":[]}}}]""")
            File(server, "EligiblePlaces.json").writeText(
                """[{"variables":{},"data":{"eligiblePlaces":{"eligiblePlaces":[{"__typename":"ChargeLocationV2","id":"home-1","vin":"$vin"}]}}}]""",
            )
            File(server, "CreateSiteWithExistingEvteRel.json").writeText(
                """[{"variables":{},"data":{"createSiteWithExistingEvteRel":{"site":{"id":"site-1","alias":"Home",
                "coordinates":{"longitude":11.97,"latitude":57.71},"siteOptimizer":{"__typename":"ESLOptimizer","tariffType":"SPOT"},
                "chargeLocations":[{"id":"home-1","vin":"$vin"}],"timeZoneId":"Europe/Stockholm",
                "graph":{"__typename":"NotApplicable","message":null}}}}}]""",
            )
        }
        // The car's charge location "Home", as the car cloud's stand-in keeps it (ChronosServices).
        File(start.data, "carstates.json").writeText(
            """{"$vin":{"latitude":57.71,"longitude":11.97,"chargeLocations":[{"locationId":"home-1","locationAlias":"Home",
            "coordinate":{"latitude":57.71,"longitude":11.97},"locationType":2,"chargeTimers":[],
            "departureTimes":[{"id":"dep-1","activated":true,"departureTime":{"hour":7,"minute":30},"activeDays":[1,2,3,4,5]}]}]}}""",
        )
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        // The ESL spot-price card (its title).
        start.waitFor { AppStart.click(charge.requireView(), "charge SC entry spot header").takeIf { it } }

        val onboarding = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EslTormeVikOnboardingView>().firstOrNull() }

        // Next through the onboarding's pages (each scrolls to the next as drawn frames lay the pager out), then get
        // started.
        start.waitFor {
            Windows.layOut()
            if (clickTag(onboarding.requireView(), "get_started_btn")) true else null.also { clickTag(onboarding.requireView(), "next_btn"); start.idle(1) }
        }
        val places = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EligiblePlacesView>().firstOrNull { it.isResumed } }
        start.waitFor { AppStart.click(places.requireView(), "Home").takeIf { it } }
        start.waitFor { clickTag(places.requireView(), "confirm_location_button").takeIf { it } }
        val preferences = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TormeVikPreferencesView>().firstOrNull() }
        val created = start.standIns.servers.getValue("smartcharging").received.single { "CreateSiteWithExistingEvteRel" in it.body }
        assertTrue(created.body, "home-1" in created.body)

        start.waitFor {
            act(preferences.requireView(), "smart_preferences_min_soc_slider", SemanticsActions.SetProgress) { it[SemanticsActions.SetProgress].action?.invoke(50f) }.takeIf { it }
        }
        // Saved once the location's departure time has come: the save is enabled from then on.
        start.waitFor {
            var saved = false
            act(preferences.requireView(), "smart_preferences_save_button", SemanticsActions.OnClick) {
                if (SemanticsProperties.Disabled !in it) saved = it[SemanticsActions.OnClick].action?.invoke() == true
            }
            saved.takeIf { it }
        }
        val states = File(start.data, "carstates.json")
        runCatching {
            start.waitFor(30) {
                JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(vin).getAsJsonArray("chargeLocations")
                    .single().asJsonObject.takeIf { it["minimumSoc"]?.asInt == 50 }
            }
        }.getOrElse { throw AssertionError("preferences show ${AppStart.texts(preferences.requireView())}; car ${states.readText()}", it) }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
