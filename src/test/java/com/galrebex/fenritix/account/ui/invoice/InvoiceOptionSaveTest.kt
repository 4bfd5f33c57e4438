/*
 * Runs the invoice setup orchestrator end to end against an OkHttp interceptor that answers the
 * three invoice endpoints with fixed JSON and records every request as one line of text. The
 * repository, data source and use cases are the real ones, built over Retrofit. Only the market
 * lookup, which always answers "TW", and the data store are replaced. The orchestrator writes into
 * the view-data mapper's flows on a single view thread, so the test polls those flows before each
 * assertion and checks the recorded POST at the end. The second test feeds a saved option straight
 * into the view data.
 */
package com.galrebex.fenritix.account.ui.invoice

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.data.FenriTixApi
import com.galrebex.fenritix.data.buildFenriTixDataSource
import com.galrebex.fenritix.data.buildFenriTixRepository
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.invoice.InvoiceOptionDetail
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.GetInvoiceOptionsUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.SaveInvoiceOptionSelectedUseCase
import com.galrebex.fenritix.domain.usecase.build
import com.galrebex.presentation.ScreenCloser
import com.galrebex.retrofit.createRetrofit
import io.mockk.mockk
import java.util.Collections
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Public charging's invoice option: the setup screen shows the market's invoice options and the
 * option saved before; choosing e-mail invoices with a new address sends it to
 * api/invoice/options/select for the car's market, and the done page closes the screen.
 */
class InvoiceOptionSaveTest {

    /**
     * Each entry reads like "GET /api/invoice/options?market=TW". It is synchronized because the
     * interceptor adds entries on whatever thread runs the call, while the test thread reads the
     * list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    // One view thread, as the screen has.
    private val viewThread = Executors.newSingleThreadExecutor()
    /**
     * The view-data mapper and the orchestrator share this scope, so all of their state changes
     * happen on the one view thread.
     */
    private val viewScope = CoroutineScope(viewThread.asCoroutineDispatcher())

    /**
     * Cancel comes before shutdown so that coroutines still pending in the scope stop first; the
     * executor's thread is then released for the next test.
     */
    @After
    fun tearDown() {
        viewScope.cancel()
        viewThread.shutdown()
    }

    // The public-charging server.
    private val server = Interceptor { chain ->
        val request = chain.request()
        // A GET has no body, so it becomes an empty string; the trailing space that leaves in the
        // line is trimmed away below.
        val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
        requests += "${request.method} ${request.url.encodedPath}?${request.url.encodedQuery} $body".trim()
        // Any other path throws inside the call, which fails the request and so makes an
        // unexpected endpoint visible.
        val answer = when (request.url.encodedPath) {
            "/api/invoice/options" ->
                """{"invoiceOptions":[{"type":"email","name":"E-mail","fields":null},{"type":"donation","name":"Donate","fields":null}]}"""
            "/api/invoice/options/selected" ->
                """{"selectedOption":{"type":"email","details":{"invoiceEmail":"old@example.com"}}}"""
            "/api/invoice/options/select" -> ""
            else -> error("unexpected ${request.url}")
        }
        // The interceptor never calls chain.proceed, so nothing goes to the base URL. Every answer
        // is a 200 with a JSON media type, including the empty body for the save.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * Polls the condition every 10 ms; after 5 s, check throws an IllegalStateException that names
     * what was awaited.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    @Test
    fun theChosenInvoiceOptionIsSavedForTheMarketAndTheScreenCloses() {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        // FenriTixDataStoreRepository is a strict mockk, so any call the flow makes to it throws
        // and fails the test.
        val repository = buildFenriTixRepository(
            buildFenriTixDataSource(
                createRetrofit("https://charging.test/", OkHttpClient.Builder().addInterceptor(server).build())
                    .create(FenriTixApi::class.java),
            ),
            mockk<FenriTixDataStoreRepository>(),
        )
        // The fixed market is why every invoice request is expected with market=TW.
        val market = object : GetMarketUseCase {
            override suspend fun invoke(vin: Vin?): String = "TW"
        }
        var closed = false
        // The mapper and the orchestrator share viewScope, so the orchestrator's writes land in
        // the flows this test reads.
        val viewData = InvoiceSetupContracts.createViewDataMapper(viewScope)
        val orchestrator = InvoiceSetupOrchestrator.createInvoiceSetupOrchestrator(
            presentable = viewData,
            navigation = InvoiceBackNavigation(ScreenCloser { closed = true }),
            analytics = InvoiceSetupAnalytics("public charging invoice setup", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = viewScope,
            getInvoiceOptionsUseCase = GetInvoiceOptionsUseCase.build(market, repository),
            getInvoiceOptionSelectedUseCase = GetInvoiceOptionSelectedUseCase.build(market, repository),
            saveInvoiceOptionSelectedUseCase = SaveInvoiceOptionSelectedUseCase.build(repository),
            getMarketUseCase = market,
            vin = Vin("YV1TEST0000000071"),
        )

        orchestrator.onStart()
        // The options and the saved selection come from two separate requests, so the test waits
        // for both results before asserting.
        waitFor("the options") { viewData.invoiceOptionsFlow.value.size == 2 && viewData.emailFlow.value.isNotEmpty() }
        assertEquals(listOf("E-mail", "Donate"), viewData.invoiceOptionsFlow.value.map { it.name })
        assertEquals("email", viewData.selectedInvoiceOptionFlow.value?.type)
        assertEquals("old@example.com", viewData.emailFlow.value)

        val email = viewData.invoiceOptionsFlow.value.first()
        // Each onPageResult call is made with isSuccess false until the save has finished. Page
        // 1's result moves the screen to page 2, and page 2's result, after the new address,
        // starts the save.
        orchestrator.selectInvoiceOption(email)
        orchestrator.onPageResult(1, email, isSuccess = false)
        assertEquals(2, viewData.currentPageFlow.value)
        orchestrator.onEmailChanged("new@example.com")
        orchestrator.onPageResult(2, email, isSuccess = false)
        waitFor("the save") { viewData.isSuccessFlow.value }
        // Page 3's result uses the success flag of the save, and the test only passes if this call
        // invokes the ScreenCloser.
        orchestrator.onPageResult(3, email, isSuccess = viewData.isSuccessFlow.value)

        // single fails if there is no POST or more than one, so the save must run exactly once.
        val save = requests.single { it.startsWith("POST") }
        // The request body uses the key "detail", while the selected-option response above uses
        // "details".
        assertTrue(save, save.startsWith("POST /api/invoice/options/select?market=TW {\"type\":\"email\",\"detail\":{"))
        assertTrue(save, save.contains("\"invoiceEmail\":\"new@example.com\""))
        assertTrue(requests.toString(), requests.contains("GET /api/invoice/options?market=TW"))
        assertTrue(closed)
    }

    @Test
    fun aSavedCompanyOptionWithoutAnAddressRestoresAnEmptyAddress() {
        val viewData = InvoiceSetupContracts.createViewDataMapper(viewScope)
        // A company ("triple") option whose companyAddr is null.
        viewData.saveSelectedOption(
            InvoiceOptionSelected(
                type = "triple",
                details = InvoiceOptionDetail(
                    carrierNumber = null, companyAddr = null, companyName = "Acme", donation = null,
                    invoiceEmail = "a@example.com", loveCode = null, taxId = "12345678", carrierType = null, invoiceType = null,
                ),
            ),
        )
        // The null address is shown as an empty string and is marked not valid.
        assertEquals("", viewData.companyAddressFlow.value)
        assertFalse(viewData.isCompanyAddressValidFlow.value)
    }
}
