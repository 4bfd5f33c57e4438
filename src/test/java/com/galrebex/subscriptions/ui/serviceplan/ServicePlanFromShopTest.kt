package com.galrebex.subscriptions.ui.serviceplan

import Uo.NavigationController
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.subscriptions.ui.shop.ShopView
import com.galrebex.subscriptions.ui.serviceplan.offer.ServicePlanOfferView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 18, "Service plan: offer, buy, contract" (the offer, on the tabs screen): the shop, opened through the tabs
 * screen's navigator (remote flag SupportsHepProducts), lists the appstore stand-in's service plan product, whose card
 * opens the service plan offer (its fragment's own Koin scope) with the car's offer price (the stand-in's offers for
 * the car). The purchase that its Next opens is ServicePlanPurchaseFromShopTest's (the compose start).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.subscriptions.serviceplan"])
class ServicePlanFromShopTest {
    private val start = AppStart(flags = AppStart.flags("SupportsHepProducts"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theShopsServicePlanShowsTheCarsOffer() {
        val tabs = start.start().signIn().openTabs()
        tabs.scope.get<NavigationController>().navigateTo(ShopDestination(AppStart.FIRST_VIN))
        // The shop's list shows its first cards only: scrolled down as a user does.
        val shop = start.waitFor(30) { shown(tabs.supportFragmentManager).filterIsInstance<ShopView>().firstOrNull()?.view }
        start.waitFor(30) { Windows.layOut(); AppStart.texts(shop).takeIf { "Roof box" in it } }
        scroll(shop)
        tap("Service plan")
        val offer = start.waitFor(30) { shown(tabs.supportFragmentManager).filterIsInstance<ServicePlanOfferView>().firstOrNull { it.isResumed } }
        runCatching { start.waitFor(30) { Windows.layOut(); texts(offer.requireView()).takeIf { texts -> texts.any { "SEK11,900" in it } } } }
            .onFailure { throw AssertionError("offer shows ${texts(offer.requireView())}; asked ${asked()}", it) }
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun tap(text: String) {
        runCatching { start.waitFor(30) { Windows.layOut(); Windows.click(text) } }
            .onFailure { throw AssertionError("no $text in ${Windows.texts()}; asked ${asked()}", it) }
        start.idle(1)
    }

    private fun scroll(view: View) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.ScrollBy in node.config) node else node.children.firstNotNullOfOrNull { find(it) }
        AppStart.roots(view).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            .config[SemanticsActions.ScrollBy].action?.invoke(0f, 2000f)
        start.idle(1)
    }

    private fun asked() = listOf("appstore", "payments").flatMap { start.standIns.servers.getValue(it).requests.toList() }
}
