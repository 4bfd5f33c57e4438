package com.galrebex.carebyvolvosubscription.ui.documents

import Uo.NavigationController
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.activity.PdfViewerActivity
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.navigation.destinations.cbv.CbvDocumentsDestination
import documents.presenter.DocumentItem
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
 * jobs.md 18, Care-by subscription (CBV): the subscription's documents. Opened through the tabs screen's
 * navigator for the subscribed car, the documents screen asks the support server's stand-in
 * (servers/serverconfig/support) for the car's model and market, then lists that market's documents; a tapped one
 * opens in the PDF viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["cbv.documents"])
class CbvDocumentsStartTest {
    private val start = AppStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCarsMarketDocumentsShowAndATappedDocumentOpens() {
        val tabs = start.start().signIn().openTabs()

        tabs.scope.get<NavigationController>().navigateTo(CbvDocumentsDestination(AppStart.SECOND_VIN))
        val screen = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<DocumentsFragment>().firstOrNull() }
        val document = start.waitFor { screen.viewData.documents.value?.singleOrNull() }
        assertEquals("Terms and conditions", document.title)

        screen.orchestrator.onItemClick(DocumentItem(document))
        val viewer = start.waitFor { shadowOf(tabs).nextStartedActivity }
        assertEquals(PdfViewerActivity::class.java.name, viewer.component?.className)
        @Suppress("DEPRECATION")
        val pdf = viewer.getBundleExtra("bundle")!!.getParcelable<DownloadDescriptor>("descriptor")!!
        assertEquals("https://files.example/cbv/terms.pdf", pdf.url)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
