package com.galrebex.fenritix.ui.email.vendoraccount

import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import app.resources2.StringResourceIds
import com.galrebex.car.charge.common.ui.home.ChargeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.ui.intro.IntroScreensView
import com.galrebex.navigation.destinations.car.charge.ChargeViewDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.clickTag
import se.evtanor.vcc.application.AppStart.Companion.roots
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import standins.replaceText

/**
 * jobs.md 11, Link vendor (ChargePoint) account: with the in-app registration of type "internal-password", the
 * registration intro (from the charge screen's public-charging banner, shown as the server reports the user ELIGIBLE)
 * opens the vendor-account screen; the terms accepted, the account's e-mail is one that the vendor already holds (POST
 * api/users-us answers 409 at the public-charging server's stand-in), so the screen offers to log in at the vendor: it
 * asks the server for the linking pages (POST api/users-us/link-account-urls) and shows the vendor's log-in page; once
 * the vendor has linked the account and sent the web view to the success address, the screen checks the account (GET
 * api/users) and closes.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.email.vendoraccount"],
)
class LinkVendorAccountStartTest {

    private val start = AppStart(
        flags = """[{"id":"SupportsFenriTix","product":"app"},{"id":"SupportsFenriTixForNonFullySetupUsers","product":"app"},
            {"id":"SupportsUnregisteredUsersFenriTixBanner","product":"app"},
            {"id":"SupportsFenriTixInAppRegistration","product":"app","custom":{"registrationType":"internal-password"}}]""",
    )

    @After
    fun tearDown() = start.stop()

    @Test
    fun theVendorsLoggedInAccountIsLinked() {
        val api = File(start.data, "servers/publiccharging/api").apply { mkdirs() }
        val users = File(api, "users.json").apply { writeText("""{"email":"driver@example.com","userStatus":"ELIGIBLE"}""") }
        // The vendor already holds an account for this e-mail: registering there is refused.
        File(api, "users-us.status").writeText("409")
        File(api, "users-us").mkdirs()
        File(api, "users-us/link-account-urls.json").writeText("""{"startUrl":"{server}/vendor/log-in","successUrl":"{server}/vendor/linked"}""")
        val activity = start.start().signIn().openTabs()

        activity.scope.get<NavigationController>().navigateTo(ChargeViewDestination(Vin(AppStart.FIRST_VIN)))
        val charge = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<ChargeView>().firstOrNull() }
        start.waitFor { AppStart.click(charge.requireView(), "Setup public charging").takeIf { it } }
        val intro = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<IntroScreensView>().firstOrNull() }
        start.waitFor { clickTag(intro.requireView(), "next_button").takeIf { it } }
        start.idle(1)
        start.waitFor { clickTag(intro.requireView(), "next_button").takeIf { it } }
        val vendor = start.waitFor(30) { shown(activity.supportFragmentManager).filterIsInstance<ConnectVendorAccountView>().firstOrNull() }

        // The terms accepted (every checkbox), then "next"; the e-mail asked for, then "next" again.
        start.waitFor(30) { Windows.layOut(); tickAll(vendor.requireView()).takeIf { it == 3 } }
        val next = activity.getString(StringResourceIds.fenriTix_setup_btn_next)
        start.waitFor(30) { Windows.layOut(); Windows.click(next) }
        start.waitFor(30) { Windows.layOut(); Windows.type("driver@example.com") }
        start.waitFor(30) { Windows.layOut(); Windows.click(next) }
        val server = start.standIns.servers.getValue("publiccharging")
        start.waitFor(30) { server.requests.firstOrNull { it == "POST /api/users-us -> 409" } }

        // The vendor's log-in: the server's linking pages, the log-in page shown.
        val logIn = activity.getString(StringResourceIds.fenriTix_connect_vendor_login_to_chargepoint)
        start.waitFor(30) { Windows.layOut(); Windows.click(logIn) }
        start.waitFor(30) { server.requests.firstOrNull { it == "POST /api/users-us/link-account-urls -> 200" } }
        val web = start.waitFor(30) { webView(vendor.requireView())?.takeIf { shadowOf(it).lastLoadedUrl == "${server.baseUrl}/vendor/log-in" } }
        // The vendor's page keeps its state in the web view's DOM storage.
        assertTrue(web.settings.domStorageEnabled)

        // The vendor links the account (the server now has it registered) and sends the web view to the success address.
        users.replaceText("""{"email":"driver@example.com","userStatus":"REGISTERED","hasPaymentOption":true}""")
        shadowOf(web).webViewClient.onPageStarted(web, "${server.baseUrl}/vendor/linked", null)
        start.waitFor(30) { shown(activity.supportFragmentManager).none { it is ConnectVendorAccountView }.takeIf { it } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /** Ticks every checkbox not yet ticked; the number of checkboxes shown. */
    private fun tickAll(view: View): Int {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val boxes = roots(view).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
        boxes.filter { it.config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
            .forEach { it.config[SemanticsActions.OnClick].action?.invoke() }
        return boxes.size
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
