package com.galrebex.carebyvolvosubscription.ui.payment

import Uo.NavigationController
import android.os.Bundle
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.activity.PdfViewerActivity
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.navigation.destinations.cbv.PaymentDetailsDestination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 18, Care-by subscription (CBV): payment details and invoices. The subscription's payment details,
 * opened through the tabs screen's navigator for the contract, list the invoices that the app backend's stand-in
 * serves (backend/cbvs/invoices); tapping one fetches its PDF link (cbvs/invoices/urls/<id>) and opens the PDF viewer
 * on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["cbv.payment.details"])
class CbvSubscriptionScreensTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theInvoicesShowAndATappedInvoiceOpensItsPdf() {
        val tabs = start.start().signIn().openTabs()

        tabs.scope.get<NavigationController>().navigateTo(PaymentDetailsDestination("C-1"))
        val screen = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<PaymentDetailsFragment>().firstOrNull() }
        val invoice = start.waitFor { screen.viewData.invoices?.singleOrNull() }
        assertEquals("A-1", invoice.invoiceId)

        screen.orchestrator.onInvoiceClicked(InvoiceItemViewModel(invoice))
        val viewer = start.waitFor { shadowOf(tabs).nextStartedActivity }
        assertEquals(PdfViewerActivity::class.java.name, viewer.component?.className)
        @Suppress("DEPRECATION")
        val pdf = viewer.getBundleExtra("bundle")!!.getParcelable<DownloadDescriptor>("descriptor")!!
        assertEquals("https://files.example/invoices/A-1.pdf", pdf.url)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
