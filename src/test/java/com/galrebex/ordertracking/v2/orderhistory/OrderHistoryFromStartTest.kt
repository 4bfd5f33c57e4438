package com.galrebex.ordertracking.v2.orderhistory

import app.resources2.StringResourceIds
import app.session.AppModeStore
import car.mode.OrderMode
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.ordertracking.v2.orderstatus.OrderStatusView
import kotlinx.coroutines.runBlocking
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
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 21 "Order tracking (new car)", job "Order history": with the remote flag OrderTrackingV2 and the order
 * ORD-2001 chosen, the home tab's order screen opens the order's status, whose history button opens OrderHistoryView
 * with the order from the second order tracking's GraphQL stand-in (TLS, stubs/data/servers/ordertrackingv2, getOrder).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.ordertracking.history"])
class OrderHistoryFromStartTest {
    private val start = AppStart(flags = """[{"id":"OrderTrackingV2","product":"app"}]""")

    @After
    fun tearDown() = start.stop()

    @Test
    fun theStatusScreenOpensTheOrdersHistory() {
        start.start().signIn()
        start.waitFor { start.koin.get<RemoteConfigurationRepository>().hasConfiguration("OrderTrackingV2").takeIf { it } }
        runBlocking { start.koin.get<AppModeStore>().setAppMode(OrderMode("ORD-2001", null)) }
        val tabs = start.also { ShadowChoreographer.setPaused(true) }.openTabs()
        runCatching {
            start.waitFor { Windows.layOut(); Windows.click("Car in production") }
            start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is OrderStatusView && it.isResumed } }
            start.waitFor { Windows.layOut(); Windows.click(tabs.getString(StringResourceIds.orderTrackingV3_cta), topmost = true) }
            start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is OrderHistoryView && it.isResumed } }
            // The order's timeline as the stand-in gives it (the button shows for an order with an ORDER_CHANGE group).
            start.waitFor { Windows.layOut(); Windows.texts().takeIf { texts -> texts.any { "Car in production" in it } } }
        }.onFailure {
            start.crashes.forEach { c -> println("CRASH $c " + c.stackTrace.take(40).joinToString("\n  ")) }
            throw AssertionError("${shown(tabs.supportFragmentManager).map { it::class.java.name }} ${Windows.texts()} " +
                "${start.standIns.servers["ordertrackingv2"]?.requests}", it)
        }
        assertTrue(start.standIns.servers["ordertrackingv2"]!!.requests.any { " getOrder " in it })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
