package com.galrebex.subscriptions.ui.serviceplan

import androidx.compose.ui.semantics.SemanticsActions
import app.resources2.StringResourceIds
import com.galrebex.navigation.destinations.subscription.ShopDestination
import com.galrebex.navigation.destinations.tabs.MainTabDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.compose.MainComposeActivity

/**
 * jobs.md 18, "Service plan: offer, buy, contract" (the purchase that the offer opens), on the compose start (remote
 * flag SupportsComposeNavigation; SupportsHepProducts for the shop's products): the shop's service plan opens its
 * offer (the car's offer price from the appstore stand-in), whose Next opens the purchase, which sums the plan up
 * with its VAT and the payment stand-in's cards (none yet) and documents. The offer on the tabs screen is
 * ServicePlanFromShopTest's.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.compose.serviceplan"])
class ServicePlanPurchaseFromShopTest {
    private val start = AppStart(flags = AppStart.flags("SupportsHepProducts", "SupportsComposeNavigation"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theShopsServicePlanOfferOpensItsPurchase() {
        start.start().signIn()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainComposeActivity::class.java).setup().get()
        start.idle(2)
        activity.navigationController.navigateTo(MainTabDestination)
        start.idle(2)
        activity.navigationController.navigateTo(ShopDestination(AppStart.FIRST_VIN))
        see("Roof box")
        // The shop's list shows its first cards only: scrolled down as a user does.
        Windows.act({ SemanticsActions.ScrollBy in it }, topmost = true) { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, 2000f) }
        tap("Service plan")
        see("SEK11,900")
        tap(activity.getString(StringResourceIds.hmiCore_next))
        // The purchase's summary: the offer's VAT.
        see("SEK2,380")
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun see(text: String) {
        runCatching { start.waitFor(30) { Windows.layOut(); Windows.texts().takeIf { texts -> texts.any { text in it } } } }
            .onFailure { throw AssertionError("no $text in ${Windows.texts()}; asked ${asked()}", it) }
    }

    private fun tap(text: String) {
        runCatching { start.waitFor(30) { Windows.layOut(); Windows.click(text, topmost = true) } }
            .onFailure { throw AssertionError("no $text in ${Windows.texts()}; asked ${asked()}", it) }
        start.idle(1)
    }

    private fun asked() = listOf("appstore", "payments").flatMap { start.standIns.servers.getValue(it).requests.toList() }
}
