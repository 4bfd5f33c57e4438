package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import Uo.NavigationController
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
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
import se.evtanor.vcc.application.AppStart.Companion.clickTag
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 10, Turn smart charging on/off / override, Set minimum SoC and Delete smart-charging location: with the
 * remote flag SupportsTormeVik, the charge screen shows the smart-charging card of the car's settings that the smart
 * charging server's stand-in keeps (stubs/standins, servers/smartcharging/tormeVikSettings.json), loaded once the car's
 * global charge timer has answered (car cloud's stand-in; flag SupportsGlobalGarleTia); its switch turns smart
 * charging off there (SetSmartChargingSettings); its minimum charge opens the settings, whose minimum charge saved
 * reaches the stand-in (SetSmartCharging), and whose delete, confirmed, takes the location away
 * (DeleteSmartChargingLocation).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.tormevik.settings"],
)
class SmartChargingSettingsStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true,"supportsTelviMex":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags("SupportsTormeVik", "SupportsGlobalGarleTia"),
    )

    @After
    fun tearDown() = start.stop()

    private fun setting(file: File) =
        JsonParser.parseString(file.readText()).asJsonArray.firstOrNull { it.asJsonObject["vin"].asString == AppStart.FIRST_VIN }?.asJsonObject

    @Test
    fun theCardsSwitchAndSettingsChangeTheCarsSmartChargingAtTheServer() {
        val settings = File(start.data, "servers/smartcharging/tormeVikSettings.json")
        // The car's global charge timer, which the card reloads on (car cloud's stand-in, ChronosServices).
        File(start.data, "carstates.json").writeText(
            """{"${AppStart.FIRST_VIN}":{"telviMex":{"start":{"hour":22},"stop":{"hour":6},"activated":false,"metadata":{"id":"timer-1"}}}}""",
        )
        val activity = start.start().signIn().openTabs()
        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }

        // The card's switch (on, as the stand-in keeps it) turns smart charging off.
        start.waitFor(30) { clickTag(charge.requireView(), "smart_charging_switch_btn").takeIf { it } }
        start.waitFor(30) { setting(settings)?.takeIf { !it["activated"].asBoolean } }

        // The card's minimum charge opens the settings; the minimum charge set to 60 % and saved.
        fun openSettings() {
            start.waitFor(30) { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull { it.isResumed } }
            start.waitFor(30) { clickTag(shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().first().requireView(), "edit_smart_charging").takeIf { it } }
            start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TormeVikSettingsView>().firstOrNull { it.isResumed } }
        }
        openSettings()
        start.waitFor { Windows.act({ SemanticsActions.SetProgress in it }) { it.config[SemanticsActions.SetProgress].action?.invoke(60f) } }
        // Save, once the slider's change has enabled it.
        start.waitFor(30) {
            var saved = false
            Windows.act({ it.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == "charge SC setting save btn" }) { text ->
                generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                    ?.takeIf { SemanticsProperties.Disabled !in it.config }
                    ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); saved = true }
            }
            saved.takeIf { it }
        }
        start.waitFor(30) { setting(settings)?.takeIf { it["minimumSoCInPercent"].asInt == 60 } }

        // Again from the card: delete, confirmed in its dialog.
        openSettings()
        start.waitFor { Windows.click("charge SC setting delete btn") }
        start.waitFor { Windows.click("charge SC setting warning delete btn", topmost = true) }
        start.waitFor(30) { settings.takeIf { setting(it) == null } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
