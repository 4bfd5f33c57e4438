package com.galrebex.salessupport.ui.product

import android.net.Uri
import com.galrebex.navigation.deeplink.DeepLinkUtil
import com.galrebex.salessupport.ui.product.details.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 23 "Support, help & roadside assistance", job "Explore new cars / product list (sales support)": the
 * product-list link, taken by the tabs screen, opens the product list, which shows the cars menu of the product
 * server's stand-in (stubs/standins, setting product.<server>.baseUrl, data servers/product/cars-menu.json); a car
 * tapped opens its page in the product details.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["start.salessupport.products"],
    qualifiers = "w411dp-h891dp",
)
class ExploreNewCarsLinkTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theLinkListsTheCarsAndOpensOne() {
        val tabs = start.start().signIn().openTabs()
        // The link comes while the tabs screen is up (IntentActivity keeps it); the tabs run a kept link on each resume
        // and vehicle broadcast.
        start.app.linkUri = Uri.parse("https://vehicleapp.example" + DeepLinkUtil.UriPaths.URI_PRODUCT_LIST.str)
        tabs.onBroadcastReceived("")
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is ProductListView && it.isResumed } }
        start.waitFor { Windows.click("Borealis 60") }
        val details = start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is ProductDetailsFragment && it.isResumed } }
        assertTrue(ProductDetailsFragment.webUrlFrom(details.requireArguments()), "/cars/borealis-60/?" in ProductDetailsFragment.webUrlFrom(details.requireArguments()))
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
