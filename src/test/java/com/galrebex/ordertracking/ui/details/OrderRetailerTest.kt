package com.galrebex.ordertracking.ui.details

import Uo.NavigationController
import com.galrebex.navigation.destinations.ordertracking.OrderTrackingDetailsDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.AppStart.Companion.texts
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 21, Retailer of the order. The tabs screen's navigator opens the details of the
 * account's order (the app backend stand-in's cfs/ordertracking/orders), which ask the backend for the retailers of
 * the order's partner code (GET retailers?parmaPartnerCodes=SE100) and show the name and address of the one whose
 * facility has that code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["ordertracking.retailer"])
class OrderRetailerTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theOrderDetailsShowTheOrdersRetailer() {
        // The account's order, in production at the retailer with code SE100 (the backend's retailers list others too).
        File(start.data, "backend/cfs/ordertracking/orders.json").apply { parentFile.mkdirs() }.writeText(
            """{"status":200,"data":[{"externalOrderId":"ORD-1001","market":"SE","partner":{"parmaPartnerCode":"SE100"},
            "orderLines":[{"productCategory":"CAR","status":"InProduction","salesModelInfo":{"type":"CASH"}}]}]}""",
        )
        val tabs = start.start().signIn().openTabs()

        tabs.scope.get<NavigationController>().navigateTo(OrderTrackingDetailsDestination("ORD-1001"))
        val screen = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<OrderTrackingDetailsView>().firstOrNull() }
        val dealership = start.waitFor {
            screen.viewData.dealership.value.takeIf { "\n" in it }
        }

        assertEquals("Nordlys Bil\nStorgatan 1,90325 Umea,\nSweden", dealership)
        assertTrue(start.crashes.toString(), start.crashes.isEmpty())
    }
}
