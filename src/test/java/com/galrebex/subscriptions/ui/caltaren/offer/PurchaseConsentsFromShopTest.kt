package com.galrebex.subscriptions.ui.caltaren.offer

import Uo.NavigationController
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.ui.node.RootForTest
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.subscriptions.ui.shop.ShopView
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
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 19, "Payment", job "Consents/market info for purchase": after the README start the tabs screen's navigator
 * opens the shop, whose extended warranty product (appstore stand-in) opens its offer; the offer lists the purchase's
 * consent documents, asked of the payments stand-in for the product and the car's market (GET
 * /api/v1/documents/consents, data stubs/data/servers/payments/api/v1/documents/consents.json), and a document opens
 * its page. The market information part is not reached (README "Jobs not reached").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["purchase.consents"])
class PurchaseConsentsFromShopTest {
    private val start = AppStart(flags = AppStart.flags("SupportsHepProducts"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theWarrantyOfferListsTheConsentDocuments() {
        File(start.data, "servers/appstore/api/v2/products.json").apply { parentFile.mkdirs() }.writeText(
            """{"products":[{"version":"2","product":{"handle":"extended_warranty","imageUrl":null,"title":"Extended cover",
            "description":"More years of cover","price":null,"variantId":"variant-9"}}]}""",
        )
        val tabs = start.start().installBrowser().signIn().openTabs()
        // The device's browser takes https pages too.
        shadowOf(start.app.packageManager).addIntentFilterForActivity(
            ComponentName("org.example.browser", "org.example.browser.Browser"),
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") },
        )
        tabs.scope.get<NavigationController>().navigateTo(ShopDestination(AppStart.FIRST_VIN))
        val shop = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ShopView>().firstOrNull()?.view }
        start.waitFor(30) { if ("Extended cover" in laidOut(shop) && AppStart.click(shop, "Extended cover")) true else null }

        val offer = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<CaltaRenOfferView>().firstOrNull()?.view }
        val document = "Extended cover terms and conditions"
        runCatching { start.waitFor(30) { laidOut(offer).takeIf { document in it } } }
            .getOrElse { throw AssertionError("offer shows ${laidOut(offer)}; asked ${payments()}; crashes ${start.crashes}") }
        assertTrue(payments().toString(), payments().any { it.startsWith("GET /api/v1/documents/consents?product=extended_warranty") })

        assertTrue(AppStart.click(offer, document))
        val page = start.waitFor { shadowOf(start.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://documents.example/extended-cover/terms.pdf", page.dataString)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun payments() = start.standIns.servers.getValue("payments").requests.toList()

    /** The texts once the composed content is measured (nothing draws frames here). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun laidOut(view: android.view.View): List<String> {
        roots(view).forEach { it.measureAndLayoutForTest() }
        return texts(view)
    }

    private fun roots(v: android.view.View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
        (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
}
