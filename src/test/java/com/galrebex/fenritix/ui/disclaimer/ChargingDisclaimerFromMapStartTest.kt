package com.galrebex.fenritix.ui.disclaimer

import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import app.bottomtabbar.ids.Ids
import com.galrebex.fenritix.domain.usecase.GetIfChargingDisclaimerHasBeenShownUseCase
import com.galrebex.root.tabs.map.ui.MapTabView
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 11, Charging disclaimer / free credits disclaimer: on the map tab (remote flags SupportsMapTab,
 * SupportsNewMapTab, SupportsModularMapFenriTix, SupportsFenriTixForFullySetupUsers) the main sheet's public-charging
 * header offers an account that the public-charging server's stand-in keeps ELIGIBLE (api/users) to get started; that
 * opens the charging disclaimer, whose page (GetFenriTixDisclaimerUrlUseCase) its web view loads. Ticking the terms and
 * "got it" stores that the disclaimer has been shown (the app's public-charging data store) and closes it.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.disclaimer"],
)
class ChargingDisclaimerFromMapStartTest {

    private val charging = """"isCoDev":false,"supportsChargingFunctions":true"""
    private val start = AppStart(
        cars = "[${AppStart.car(AppStart.FIRST_VIN, "Aurora 40", "2023").replace("\"isCoDev\":false", charging)}]",
        flags = AppStart.flags(
            "SupportsMapTab", "SupportsNewMapTab", "SupportsModularMapFenriTix", "SupportsFenriTixForFullySetupUsers",
        ),
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun agreeingToTheDisclaimerStoresItAsShown() {
        File(start.data, "servers/publiccharging/api/users.json").apply { parentFile.mkdirs() }
            .writeText("""{"email":"driver@example.com","userStatus":"ELIGIBLE"}""")
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(Ids.bottom_tab_bar_relativelayout_wrapper_drive).performClick()
        start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<MapTabView>().firstOrNull { it.isResumed } }
        // The eligible account's banner (its button tagged "get_started"), once the account has been loaded.
        start.waitFor(30) {
            Windows.layOut()
            Windows.act({ it.getOrElseNullable(SemanticsProperties.TestTag) { null } == "get_started" }) { button ->
                generateSequence(button) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action?.invoke()
            }
        }

        val disclaimer = start.waitFor(30) { shown(tabs.supportFragmentManager).firstOrNull { it is ChargingDisclaimerView2 && it.isResumed } }
        // The disclaimer's page, loaded in its web view.
        start.waitFor(30) { webView(disclaimer.requireView())?.let { shadowOf(it).lastLoadedUrl }?.takeIf { "/disclaimers/new/index.html?lang=" in it } }
        // The terms ticked, then "got it" once that has enabled it.
        start.waitFor(30) {
            Windows.layOut()
            Windows.act({ SemanticsProperties.ToggleableState in it && SemanticsActions.OnClick in it }) { it.config[SemanticsActions.OnClick].action?.invoke() }
        }
        start.waitFor(30) {
            Windows.layOut()
            var clicked = false
            Windows.act({ it.getOrElseNullable(SemanticsProperties.TestTag) { null } == "got_it_btn" }) { button ->
                generateSequence(button) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
                    ?.takeIf { SemanticsProperties.Disabled !in it.config }?.let { it.config[SemanticsActions.OnClick].action?.invoke(); clicked = true }
            }
            clicked.takeIf { it }
        }

        start.waitFor(30) { runBlocking { start.koin.get<GetIfChargingDisclaimerHasBeenShownUseCase>()() }.takeIf { it } }
        start.waitFor(30) { shown(tabs.supportFragmentManager).none { it is ChargingDisclaimerView2 }.takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
