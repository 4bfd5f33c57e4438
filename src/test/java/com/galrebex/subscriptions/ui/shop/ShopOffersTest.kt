package com.galrebex.subscriptions.ui.shop

import Uo.NavigationController
import com.galrebex.navigation.destinations.subscription.ShopDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md, shop and payment: the shop lists the car's offers. The tabs screen's navigator opens the shop for the
 * selected car; with the products sync on (remote flag SupportsHepProducts) its products come from the subscriptions
 * server's products API (stand-in data: src/test/resources/shop), one card each with its price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["shop.offers"])
class ShopOffersTest {
    private val start = AppStart(flags = AppStart.flags("SupportsHepProducts"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theShopListsTheCarsProducts() {
        DATA.copyRecursively(File(start.data, "servers"))
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()

        tabs.scope.get<NavigationController>().navigateTo(ShopDestination(AppStart.FIRST_VIN))
        val shop = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<ShopView>().firstOrNull()?.view }
        val shownTexts = runCatching { start.waitFor { laidOut(shop).takeIf { "Roof box" in it } } }
            .getOrElse { throw AssertionError("shop shows ${texts(shop)}; crashes ${start.crashes}") }
        assertTrue(shownTexts.toString(), "3 499 kr" in shownTexts)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    /**
     * The shop's texts once its composed content is measured: the compose views measure a changed layout when they
     * draw, which nothing does here, so this measures them as a frame would.
     */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun laidOut(view: android.view.View): List<String> {
        fun roots(v: android.view.View): List<androidx.compose.ui.node.RootForTest> =
            (if (v is androidx.compose.ui.node.RootForTest) listOf(v) else emptyList()) +
                (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        roots(view).forEach { it.measureAndLayoutForTest() }
        return texts(view)
    }

    companion object {
        private val DATA = listOf(File("../src/test/resources/shop"), File("src/test/resources/shop")).first { it.isDirectory }
    }
}
