/*
 * Tests the vendor-account linking flow from the log-in button to the end of the linking step.
 * Each test builds the real repositories and use cases over a Retrofit client whose only
 * interceptor answers the two charging endpoints. It starts the orchestrator, triggers log-in or
 * the redirect callback, and then watches the view data, the screen closer and the navigation
 * mock. Every request is recorded as a "method path body" string so a test can check what was
 * sent. The fields hasCard and status shape the user answer, so they must be set before open()
 * when the first check should see them. Answers can arrive off the test thread, so tests poll with
 * a deadline.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import Uo.NavigationController
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.data.FenriTixApi
import com.galrebex.fenritix.data.buildFenriTixDataSource
import com.galrebex.fenritix.data.buildFenriTixRepository
import com.galrebex.fenritix.data.danaos.DanaosApi
import com.galrebex.fenritix.data.danaos.buildDanaosDataSource
import com.galrebex.fenritix.data.danaos.buildDanaosRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.LinkProviderAccountUseCase
import com.galrebex.fenritix.domain.usecase.build
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ScreenCloser
import com.galrebex.retrofit.createRetrofit
import io.mockk.mockk
import io.mockk.verify
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Linking a charging vendor's account for public charging: "log in" asks api/users-us/link-account-urls
 * for the car's market and opens the vendor's page; when the vendor sends the user back, the account
 * is checked again (api/v1/users) and a registered user who already has a payment card is done,
 * while one without a card goes on to add one.
 */
class VendorAccountLinkTest {

    /**
     * Synchronized because the interceptor appends from OkHttp's call threads while the test
     * thread reads the list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Spliced into the user answer as hasPaymentOption: true leads to the screen closing, false to
     * the payment-card destination.
     */
    private var hasCard = true
    /**
     * A JSON fragment that ends in its own comma, so setting it to "" removes the userStatus key
     * and still leaves valid JSON, for example {"email":…,"hasPaymentOption":true}.
     */
    private var status = """"userStatus":"REGISTERED","""
    /**
     * Unconfined starts coroutines on the calling thread, so onStart and the click handlers begin
     * their work at once; a coroutine resumes on whatever thread completed its suspension.
     */
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Cancels coroutines still running from this test, so none of them outlive it.
     */
    @After
    fun tearDown() = viewScope.cancel()

    // The public-charging and charging-account servers.
    private val server = Interceptor { chain ->
        val request = chain.request()
        // Copies the body into an okio Buffer to read it as text; a request with no body, such as
        // a GET, gives "".
        val body = request.body?.let { b -> Buffer().also { b.writeTo(it) }.readUtf8() }.orEmpty()
        // trim drops the trailing space of a bodyless entry, so "GET /api/v1/users" has none,
        // while a POST entry keeps the space before its body, which the startsWith check at the
        // link request relies on.
        requests += "${request.method} ${request.url.encodedPath} $body".trim()
        // Chooses the answer by encoded path alone, ignoring method and query; any other path gets
        // 404 with "{}".
        val (code, answer) = when (request.url.encodedPath) {
            "/api/users-us/link-account-urls" -> 200 to """{"startUrl":"https://vendor.test/start","successUrl":"https://app.test/linked"}"""
            "/api/v1/users" -> 200 to """{"email":"driver@example.com",$status"hasPaymentOption":$hasCard}"""
            else -> 404 to "{}"
        }
        // Builds the response without chain.proceed, so no request leaves the process; the builder
        // needs a message, hence "".
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * Re-checks condition every 10 ms and throws IllegalStateException naming what once 5 seconds
     * have passed without it becoming true.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /**
     * Lets a test keep both the orchestrator it drives and the view data it reads.
     */
    private class Opened(val orchestrator: ConnectVendorAccountView2, val viewData: VendorAccountContract.VendorAccountPresenterContract)

    /**
     * Wires the screen over the interceptor and starts it; closed gains one element each time the
     * screen closer runs, so a non-empty list means the screen finished.
     */
    private fun open(closed: MutableList<Unit>, navigation: NavigationController): Opened {
        /**
         * Drops every event, so analytics never affect the flow.
         */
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
        /**
         * The host is never contacted, because the interceptor answers every call made through
         * this client.
         */
        val retrofit = createRetrofit("https://charging.test/", OkHttpClient.Builder().addInterceptor(server).build())
        /**
         * Relaxed, so every store read returns a default value; the same mock backs both
         * repositories.
         */
        val dataStore = mockk<FenriTixDataStoreRepository>(relaxed = true)
        val repository = buildFenriTixRepository(buildFenriTixDataSource(retrofit.create(FenriTixApi::class.java)), dataStore)
        val accounts = buildDanaosRepository(buildDanaosDataSource(retrofit.create(DanaosApi::class.java)), dataStore)
        /**
         * Fixed to "US", which the link request body must carry, as the first test checks.
         */
        val market = object : GetMarketUseCase {
            override suspend fun invoke(vin: Vin?): String = "US"
        }
        val viewData = VendorAccountContract.createViewDataMapper(viewScope)
        /**
         * The plain mockk() arguments are strict, so any call to them would throw; the flows
         * tested here must not reach registration or the states-and-cities lookup.
         */
        val orchestrator = ConnectVendorAccountView2.createOrchestrator(
            presentable = viewData,
            navigation = ConnectVendorAccountNavigator(ScreenCloser { closed += Unit }, navigation) { "" },
            analytics = VendorAccountScreen("connect vendor account", ScreenEventTracker(analytics, trackers)),
            chargePointUserRegistrationUseCase = mockk(),
            linkProviderAccountUseCase = LinkProviderAccountUseCase.build(repository),
            getUserEligibilityStateUseCase = GetFenriTixEligibilityStateUseCase.build(repository, dataStore, accounts) { true },
            fenriTixConfig = mockk(relaxed = true),
            getSelectedRegionFlow = { flowOf(Region.NorthAmerica) },
            getMarketUseCase = market,
            getMetaDataUseCase = GetMetaDataUseCase.build(repository, market),
            getFenriTixRegistrationType = { Result.failure(IllegalStateException("no registration form")) },
            getRegistrationStatesAndCitiesUseCase = mockk(),
            viewCoroutineScope = viewScope,
            vin = Vin("YV1TEST0000000091"),
        )
        /**
         * Started before returning, so every test acts on a started screen.
         */
        orchestrator.onStart()
        return Opened(orchestrator, viewData)
    }

    @Test
    fun theVendorPageOpensAndALinkedUserWithACardIsDone() {
        val closed = mutableListOf<Unit>()
        val navigation = mockk<NavigationController>(relaxed = true)
        val (orchestrator, viewData) = open(closed, navigation).let { it.orchestrator to it.viewData }

        // Makes the call to link-account-urls and loads the vendor page URLs into the view data.
        orchestrator.onLogInViewNextButtonClick()
        waitFor("the vendor page") { viewData.observeViewState().value == ConnectVendorAccountState.Loaded }
        // What the vendor web view loads, and the address it watches for the way back.
        assertEquals("https://vendor.test/start", viewData.observeStreetNumber().value)
        assertEquals("https://app.test/linked", viewData.observeCity().value)
        // single fails unless exactly one link request was made.
        val link = requests.single { it.startsWith("POST /api/users-us/link-account-urls ") }
        // Passes the whole recorded request as the failure message.
        assertTrue(link, link.contains(""""market":"US""""))

        orchestrator.onRedirectMatched() // the vendor sent the user back
        // The default answer is REGISTERED with a card, so the flow ends by closing the screen.
        waitFor("the account check") { closed.isNotEmpty() }
        // Checked after the close, so no card step was opened on the way.
        verify(exactly = 0) { navigation.navigateTo(any<FenriTixVisaPaymentDestination>()) }
    }

    @Test
    fun aLinkedUserWithoutACardGoesOnToAddOne() {
        // Set before open so the first account check already reports no card.
        hasCard = false
        val closed = mutableListOf<Unit>()
        val navigation = mockk<NavigationController>(relaxed = true)
        val orchestrator = open(closed, navigation).orchestrator

        orchestrator.onRedirectMatched()

        // Waits up to 5 seconds for a destination equal to one built for the same VIN.
        verify(timeout = 5_000) { navigation.navigateTo(FenriTixVisaPaymentDestination(Vin("YV1TEST0000000091"))) }
    }

    @Test
    fun anAccountAnsweredWithoutAStatusIsDoneRatherThanAnError() {
        // The answer then has email and hasPaymentOption but no userStatus.
        status = ""
        val closed = mutableListOf<Unit>()
        open(closed, mockk(relaxed = true)).orchestrator.onRedirectMatched()
        waitFor("the account check") { closed.isNotEmpty() }
    }

    @Test
    fun theVendorStartPageIsNotTakenForTheWayBackBeforeItIsKnown() {
        // A relaxed mock, so the client's calls are only recorded.
        val orchestrator = mockk<ConnectVendorAccountView2>(relaxed = true)

        // Fresh view data with no success URL set, so the start page cannot match a way-back
        // address.
        VendorWebViewClient(orchestrator, VendorAccountContract.createViewDataMapper(viewScope))
            .onPageStarted(mockk(relaxed = true), "https://vendor.test/start", null)

        verify(exactly = 0) { orchestrator.onRedirectMatched() }
    }
}
