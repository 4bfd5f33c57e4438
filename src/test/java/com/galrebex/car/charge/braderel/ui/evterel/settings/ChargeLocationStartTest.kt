package com.galrebex.car.charge.braderel.ui.evterel.settings

import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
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
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md "9. Charging (own car)", job "Create/rename/delete charging locations (incl. "at car location")": for a car
 * with charge locations (car cloud's car list) and the remote flag SupportsChargeLocations, the charge screen's
 * location card, where the car stands at no saved place, saves the car's place as a charge location on the car cloud's
 * stand-in (EvteRelService CreateAtTheCarLocation) and opens that location's settings, where a name typed is kept as
 * the settings close (UpdateAlias).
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
        states.writeText("""{"${AppStart.FIRST_VIN}":{"latitude":57.71,"longitude":11.97}}""")
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        start.waitFor { click(charge.requireView(), "location_edit").takeIf { it } }

        val settings = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EvteRelSettingsView>().firstOrNull() }
        assertEquals(1, locations(states).size())
        // Renamed in the settings' name field, kept as the settings close.
        start.waitFor { type(settings.requireView(), "location_name", "Home").takeIf { it } }
        start.idle(1)
        start.waitFor { click(settings.requireView(), "location_close").takeIf { it } }

        start.waitFor { locations(states).singleOrNull()?.asJsonObject?.takeIf { it["locationAlias"]?.asString == "Home" } }
        start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<EvteRelSettingsView>().takeIf { it.isEmpty() } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun locations(states: File) =
        JsonParser.parseString(states.readText()).asJsonObject.getAsJsonObject(AppStart.FIRST_VIN).getAsJsonArray("chargeLocations")

    /** Clicks the composed node tagged [tag] (or its nearest clickable parent); false while it isn't shown. */
    private fun click(view: View, tag: String): Boolean =
        act(view, tag, SemanticsActions.OnClick) { it[SemanticsActions.OnClick].action?.invoke() }

    /** Types [text] into the composed text field tagged [tag]; false while it isn't shown. */
    private fun type(view: View, tag: String, text: String): Boolean =
        act(view, tag, SemanticsActions.SetText) { it[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)) }

    /** Runs [action] on the node tagged [tag], or the first in it or above it that has [key]. */
    private fun act(view: View, tag: String, key: SemanticsPropertyKey<*>, action: (SemanticsConfiguration) -> Unit): Boolean {
        fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        val tagged = roots(view).firstNotNullOfOrNull { root ->
            find(root.semanticsOwner.unmergedRootSemanticsNode) { it.config.getOrElseNullable(SemanticsProperties.TestTag) { null } == tag }
        } ?: return false
        val node = find(tagged) { key in it.config } ?: generateSequence(tagged) { it.parent }.firstOrNull { key in it.config } ?: return false
        action(node.config)
        return true
    }
}
