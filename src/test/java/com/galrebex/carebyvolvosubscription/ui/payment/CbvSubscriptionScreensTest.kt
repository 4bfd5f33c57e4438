package com.galrebex.carebyvolvosubscription.ui.payment

import android.os.Looper
import com.galrebex.carebyvolvosubscription.ui.CbvFeatures.FeaturesConfiguration
import com.galrebex.carebyvolvosubscription.ui.documents.CbvDocumentsPresenter
import com.galrebex.carebyvolvosubscription.ui.documents.DocumentsNavigation
import com.galrebex.carebyvolvosubscription.ui.documents.DocumentsViewModel
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.retrofit.createRetrofit
import com.galrebex.vcc.VccServer
import documents.presenter.DocumentItem
import com.sun.net.httpserver.HttpServer
import interceptor.ObservabilityHttpInterceptor
import io.mockk.mockk
import io.mockk.verify
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.evtanor.vcc.serverconfig.getSubscriptionModule
import se.evtanor.vcc.ui.fragments.postlogin.onboarding.retrofitSupportQualifier
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue

/**
 * The Care by Volvo screens opened from the subscription details, on the subscription module's providers:
 * payment details, whose invoices come from the VCC server that settings name (here this machine's), and where tapping
 * an invoice fetches its PDF link and opens the PDF viewer on it; documents, which asks the support server (here this
 * machine's) for the car's model and market, then lists that market's documents, and opens a tapped one.
 */
@RunWith(RobolectricTestRunner::class)
class CbvSubscriptionScreensTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = LinkedBlockingQueue<String>()
    private val koinApp = koinApplication()

    @After
    fun stop() {
        koinApp.close()
        server.stop(0)
        System.clearProperty("vcc.production.baseUrl")
    }

    private fun answer(path: String) = when (path) {
        "/v1/owners-information/cars/models/by-vin/YV1ABCDEFGH123456" -> """{"marketId":"se","displayName":"Aurora","projectCode":"536",
            "modelYear":2024,"structureWeek":"202401","isVintage":false,"modelCode":536,"heroCarImageUrl":""}"""
        "/v1/cbv/documents/se/536/202401" -> """[{"marketCode":"se","languageCode":"sv","documentId":"d-1","title":"Terms and conditions",
            "link":"https://files.example/cbv/terms.pdf"}]"""
        "/cbvs/invoices" -> """{"data":[{"invoiceId":"A/1","amount":{"value":499.0,"currencyCode":"EUR"},"contractType":"SUBSCRIPTION","vin":"YV1ABCDEFGH123456"}]}"""
        "/cbvs/invoices/urls/A/1" -> """{"data":{"url":"https://files.example/invoices/A-1.pdf"}}"""
        else -> "{}"
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private val koin by lazy {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}"
            val bytes = answer(exchange.requestURI.path).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("vcc.production.baseUrl", "http://127.0.0.1:${server.address.port}/")
        koinApp.modules(getSubscriptionModule(VccServer.Production), module {
            // The app's call tracing, which every client adds, passes the call on.
            single<ObservabilityHttpInterceptor> {
                object : ObservabilityHttpInterceptor {
                    override fun setSpanCluster(spanCluster: String?) = Unit
                    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
                }
            }
            single(retrofitSupportQualifier) { createRetrofit("http://127.0.0.1:${server.address.port}/") }
        }).koin
    }

    @Test
    fun theInvoicesShowAndATappedInvoiceOpensItsPdf() {
        val viewState = PaymentDetailsViewState()
        val navigation = mockk<PaymentDetailsNavigation>(relaxed = true)
        val presenter = PaymentDetailsPresenter(
            viewData = viewState,
            contractId = "C-1",
            featuresConfiguration = FeaturesConfiguration(showBankAccount = false),
            navigation = navigation,
            bankAccountProvider = koin.get(),
            invoicesProvider = koin.get(),
            errorHandler = mockk(relaxed = true),
        )

        presenter.start()
        idleUntil { viewState.invoices != null || viewState.invoicesError }

        assertFalse(viewState.invoicesError)
        val invoice = viewState.invoices!!.single()
        assertEquals("A/1", invoice.invoiceId)
        assertEquals(499.0, invoice.amount!!.value!!, 0.001)

        presenter.onInvoiceClicked(InvoiceItemViewModel(invoice))
        idleUntil { !viewState.loading }
        verify {
            navigation.openPdfViewer(
                match<DownloadDescriptor> { it.url == "https://files.example/invoices/A-1.pdf" && it.path == "DraraRen_A_1.pdf" },
            )
        }
        assertEquals(listOf("GET /cbvs/invoices", "GET /cbvs/invoices/urls/A/1"), requests.toList())
    }

    @Test
    fun theCarsMarketDocumentsShowAndATappedDocumentOpens() {
        val viewModel = DocumentsViewModel()
        val navigation = mockk<DocumentsNavigation>(relaxed = true)
        val presenter = CbvDocumentsPresenter(viewModel, navigation, mockk(relaxed = true), "YV1ABCDEFGH123456", koin.get(), mockk(relaxed = true))

        presenter.start()
        idleUntil { viewModel.documents.value!!.isNotEmpty() }

        val document = viewModel.documents.value!!.single()
        assertEquals("Terms and conditions", document.title)
        presenter.onItemClick(DocumentItem(document))
        verify {
            navigation.openPdf(
                match<DownloadDescriptor> { it.url == "https://files.example/cbv/terms.pdf" && it.path == "DraraRen_Terms_and_conditions.pdf" },
            )
        }
        assertEquals(
            listOf("GET /v1/owners-information/cars/models/by-vin/YV1ABCDEFGH123456", "GET /v1/cbv/documents/se/536/202401"),
            requests.toList(),
        )
    }
}
