package com.galrebex.fenritix.ui.paymentmethod.visapayment

import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.resources2.StringResourceIds
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.RegionRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import standins.replaceText

/**
 * jobs.md 11, Visa payment / white-label web portal: in North America, the public-charging settings' "add" (account
 * without a card) opens the card portal, which loads the add-card page that the public-charging server's stand-in
 * links (GET api/payment-options/add-card-links) with the account's sign-in token; once the page has added the card and
 * sent the web view to the success address, the screen checks the account (GET api/users) and goes back to the
 * settings, which show the new card.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.fenritix.ui.paymentmethod.visapayment"],
)
class VisaPaymentFromAccountStartTest {

    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theAddedCardShowsInTheAccount() {
        val cards = File(start.data, "servers/publiccharging/api/payment-options.json")
        cards.apply { parentFile.mkdirs() }.writeText("[]")
        start.start().signIn()
        runBlocking { start.koin.get<RegionRepository>().saveRegion(Region.NorthAmerica) }
        val activity = start.openTabs()
        activity.scope.get<NavigationController>().navigateTo(FenriTixAccountManagementDestination(Vin(AppStart.FIRST_VIN)))
        val add = activity.getString(StringResourceIds.fenriTix_account_payment_add)
        start.waitFor(30) { Windows.layOut(); Windows.click(add) }

        val portal = start.waitFor(30) { shown(activity.supportFragmentManager).firstOrNull { it.tag == "FenriTixVisaPaymentDestination" } }
        val server = start.standIns.servers.getValue("publiccharging")
        // The page loaded with the account's sign-in token (both come in their own time).
        val web = start.waitFor(30) {
            webView(portal.requireView())?.takeIf {
                shadowOf(it).lastLoadedUrl == "${server.baseUrl}/add-card/start" &&
                    shadowOf(it).lastAdditionalHttpHeaders["Authorization"] == "Bearer token-1"
            }
        }
        // The portal's page keeps its state in the web view's DOM storage.
        assertTrue(web.settings.domStorageEnabled)

        // The portal's page adds the card to the account and sends the web view to the success address.
        cards.replaceText("""[{"id":"card-9","type":"card","brand":"visa","last4":"5151","expMonth":"11","expYear":"2030","expired":false}]""")
        val userCheck = Regex("GET /api/users[ ?].*")
        val checks = server.requests.count { userCheck.matches(it) }
        shadowOf(web).webViewClient.onPageStarted(web, "${server.baseUrl}/add-card/success", null)
        start.waitFor(30) { server.requests.filter { userCheck.matches(it) }.drop(checks).firstOrNull() }
        start.waitFor(30) { shown(activity.supportFragmentManager).none { it.tag == "FenriTixVisaPaymentDestination" }.takeIf { it } }
        start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { texts -> texts.any { "5151" in it } } }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
