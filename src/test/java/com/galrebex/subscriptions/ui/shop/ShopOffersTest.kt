package com.galrebex.subscriptions.ui.shop

import Uo.NavigationController
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.payment.ui.checkout.CheckoutView2
import com.galrebex.subscriptions.ui.productdetail.ProductDetailFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 18, "Shop: browse products & offers", and 19, "Cart & checkout" and "Pay & confirm": the tabs screen's
 * navigator opens the shop for the selected car; with the products sync on (remote flag SupportsHepProducts) it lists
 * the subscriptions server's products (stand-in data: stubs/data/servers/appstore), one card each with its price. The
 * card opens the product detail, whose Next puts the product in a new cart and opens the checkout (the payments
 * stand-in's cart and the account's card); placing the order checks the cart out and pays it. The payment stand-in
 * answers unpaid unless this test sets the authorization, so the order confirmation shows only on the second try.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["shop.offers"])
class ShopOffersTest {
    private val start = AppStart(flags = AppStart.flags("SupportsHepProducts"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theShopsProductIsBoughtAndPaid() {
        val tabs = start.start().signIn().openTabs()
        tabs.scope.get<NavigationController>().navigateTo(ShopDestination(AppStart.FIRST_VIN))
        val shop = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ShopView>().firstOrNull()?.view }
        val shownTexts = runCatching { start.waitFor { laidOut(shop).takeIf { "Roof box" in it } } }
            .getOrElse { throw AssertionError("shop shows ${texts(shop)}; crashes ${start.crashes}") }
        assertTrue(shownTexts.toString(), "3 499 kr" in shownTexts)

        tap(shop, "Roof box")
        val detail = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ProductDetailFragment>().firstOrNull()?.view }
        tap(detail, tabs.getString(R.string.hmiCore_next))
        val checkout = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<CheckoutView2>().firstOrNull()?.view }
        start.waitFor { laidOut(checkout).takeIf { "3 499 kr" in it } }
        tick(checkout, tabs.getString(R.string.meldaVio_i_agree))
        val pay = tabs.getString(R.string.meldaVio_pilot_assist_place_order_buttonText)
        val confirmation = tabs.getString(R.string.meldaVio_order_confirmation_title)
        // The payment stand-in answers unpaid: the order is checked out, not confirmed.
        tap(checkout, pay)
        start.waitFor { payments().lastOrNull()?.takeIf { it.startsWith("POST /authorizeTransaction") } }
        start.idle(1)
        assertFalse(laidOut(checkout).toString(), confirmation in laidOut(checkout))

        File(start.data, "servers/payments/authorizeTransaction.json").writeText(
            """{"psp":"STRIPE","transactionId":"tr-1","authorizeStripeTransaction":{"status":"SUCCEEDED","clientSecret":null}}""",
        )
        tap(checkout, pay)
        runCatching { start.waitFor { laidOut(checkout).takeIf { confirmation in it } } }
            .getOrElse { throw AssertionError("checkout shows ${laidOut(checkout)}; asked ${payments()}; crashes ${start.crashes}") }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun payments() = start.standIns.servers.getValue("payments").requests.toList()

    /** Taps [text] on [view] once its composed content shows it. */
    private fun tap(view: android.view.View, text: String) {
        runCatching { start.waitFor { laidOut(view).let { AppStart.click(view, text).takeIf { it } } } }
            .getOrElse { throw AssertionError("no $text in ${laidOut(view)}; crashes ${start.crashes}") }
        start.idle(1)
    }

    /** Ticks the checkbox beside the label [text] (the label itself takes no tap). */
    private fun tick(view: android.view.View, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrElseNullable(SemanticsProperties.Text) { null }?.joinToString() == text) node
            else node.children.firstNotNullOfOrNull { find(it) }
        start.waitFor {
            laidOut(view)
            roots(view).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }?.parent?.children
                ?.firstNotNullOfOrNull { it.config.getOrElseNullable(SemanticsActions.OnClick) { null }?.action }?.invoke()
        }
        start.idle(1)
    }

    /**
     * The texts once the composed content is measured: the compose views measure a changed layout when they draw,
     * which nothing does here, so this measures them as a frame would.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun laidOut(view: android.view.View): List<String> {
        roots(view).forEach { it.measureAndLayoutForTest() }
        return texts(view)
    }

    private fun roots(v: android.view.View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
        (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
}
