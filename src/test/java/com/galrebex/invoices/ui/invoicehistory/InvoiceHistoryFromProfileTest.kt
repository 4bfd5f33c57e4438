package com.galrebex.invoices.ui.invoicehistory

import android.view.View
import com.galrebex.service.booking.BookingScreens.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.clickTag
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 18, Invoices: history, next invoice, pay invoice (the history and the next invoice; paying is not reached,
 * README "Jobs not reached"): the profile tab's payment history row (remote flag SupportsInvoices) opens the invoice
 * history, which shows the account's next invoice and its invoices, the unpaid one with its retry, from the invoices
 * server's stand-in (stubs/data/servers/invoices, the signed-in subject's upcoming-invoice and invoices); the list asks
 * for the page after its last invoice, which is empty, and the app goes on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["invoices.history"])
class InvoiceHistoryFromProfileTest {
    private val start = AppStart(flags = AppStart.flags("SupportsInvoices"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theNextInvoiceAndTheHistoryShow() {
        val tabs = start.start().signIn().openTabs()
        tabs.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_profile).performClick()
        start.waitFor(30) { clickTag(tabs.window.decorView, "payment_history_link").takeIf { it } }

        runCatching {
            start.waitFor(30) { screen(tabs).takeIf { "invoice History next payment" in it && "invoice History retry" in it } }
        }.getOrElse { throw AssertionError("${screen(tabs)}; asked ${requests()}", it) }
        // The next page, after the last invoice listed.
        start.waitFor(30) { requests().firstOrNull { "startAfter=in_41 -> 200" in it } }
        start.idle(2)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun requests() = start.standIns.servers.getValue("invoices").requests.toList()
}
