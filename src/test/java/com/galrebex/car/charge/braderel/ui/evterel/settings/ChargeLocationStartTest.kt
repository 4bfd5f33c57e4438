package com.galrebex.car.charge.braderel.ui.evterel.settings

import Uo.NavigationController
import app.resources2.StringResourceIds
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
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
 * jobs.md 9, Create/rename/delete charging locations (incl. "at car location"): for a car with charge locations (car
 * cloud's car list) and the remote flag SupportsChargeLocations, the charge screen's location card, where the car
 * stands at no saved place, saves the car's place as a charge location on the car cloud's stand-in (EvteRelService
 * CreateAtTheCarLocation) and opens that location's settings, where a name typed is kept as the settings close
 * (UpdateAlias).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.braderel.ui.evterel.settings"],
)
class ChargeLocationStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsChargeLocationsDranoVo":true,
        "chargingMaxNumberOfLocations":5,"chargingMaxNumberOfTimersPerLocation":2"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsChargeLocations"),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCarsPlaceIsSavedAsAChargeLocation() {
        val states = File(start.data, "carstates.json")
        val activity = start.savesTheCarsPlace(states)

        val settings = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EvteRelSettingsView>().firstOrNull() }
        assertEquals(1, locations(states).size())
        // Renamed in the settings' name field, kept as the settings close.
        start.waitFor { type(settings.requireView(), "location_name", "Home").takeIf { it } }
        start.idle(1)
        start.waitFor { clickTag(settings.requireView(), "location_close").takeIf { it } }

        start.waitFor { locations(states).singleOrNull()?.asJsonObject?.takeIf { it["locationAlias"]?.asString == "Home" } }
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EvteRelSettingsView>().takeIf { it.isEmpty() } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun locations(states: File) =
        JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).getAsJsonArray("chargeLocations")

    /** Types [text] into the composed text field tagged [tag]; false while it isn't shown. */
    private fun type(view: View, tag: String, text: String): Boolean =
        act(view, tag, SemanticsActions.SetText) { it[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) }
}

/**
 * From the start, signed in, with the car standing at no saved place ([states]: the stand-in's carstates.json): the
 * charge screen's location card saves the car's place (CreateAtTheCarLocation), which opens that location's settings.
 */
fun AppStart.savesTheCarsPlace(states: File): BottomTabsActivity {
    states.writeText("""{"${AppStart.FIRST_VIN}":{"latitude":57.71,"longitude":11.97}}""")
    val activity = start().signIn().openTabs()
    activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
    val charge = waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
    // The card takes its tap once it shows the car's unsaved place (before, a tap does nothing).
    val unsaved = activity.getString(StringResourceIds.charge_location_unsaved_title)
    waitFor { AppStart.texts(charge.requireView()).takeIf { unsaved in it } }
    waitFor { clickTag(charge.requireView(), "location_edit").takeIf { it } }
    return activity
}
