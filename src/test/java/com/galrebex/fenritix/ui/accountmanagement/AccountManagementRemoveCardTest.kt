package com.galrebex.fenritix.ui.accountmanagement

import Uo.NavigationController
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.data.FenriTixApi
import com.galrebex.fenritix.data.buildFenriTixDataSource
import com.galrebex.fenritix.data.buildFenriTixRepository
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.usecase.GetDefaultPaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.RemovePaymentOptionUseCase
import com.galrebex.fenritix.domain.usecase.build
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.ScreenCloser
import com.galrebex.retrofit.createRetrofit
import io.mockk.mockk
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Public charging account management: the settings screen shows the account's e-mail and its
 * payment card from api/users and api/payment-options; removing the card after confirming sends
 * DELETE api/payment-options/{id} and the card leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
class AccountManagementRemoveCardTest {

    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = viewScope.cancel()

    // The public-charging server.
    private val server = Interceptor { chain ->
        val request = chain.request()
        requests += "${request.method} ${request.url.encodedPath}"
        val (code, answer) = when ("${request.method} ${request.url.encodedPath}") {
            "GET /api/users" -> 200 to """{"email":"driver@example.com","userStatus":"REGISTERED"}"""
            "GET /api/payment-options/" ->
                200 to """[{"id":"card-5","type":"card","brand":"visa","last4":"4242","expMonth":"09","expYear":"2029","expired":false}]"""
            "DELETE /api/payment-options/card-5" -> 204 to ""
            else -> 404 to "{}"
        }
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    @Test
    fun theAccountAndItsCardAreShownAndAConfirmedRemovalDeletesTheCard() {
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
        val repository = buildFenriTixRepository(
            buildFenriTixDataSource(
                createRetrofit("https://charging.test/", OkHttpClient.Builder().addInterceptor(server).build())
                    .create(FenriTixApi::class.java),
            ),
            mockk<FenriTixDataStoreRepository>(relaxed = true),
        )
        val market = object : GetMarketUseCase {
            override suspend fun invoke(vin: Vin?): String = "SE"
        }
        var closed = false
        val viewData = AccountManagementContract.createViewModel()
        val orchestrator = AccountManagementView.buildOrchestrator(
            presentable = viewData,
            navigation = AccountManagementNavigator(ScreenCloser { closed = true }, mockk<NavigationController>(relaxed = true)),
            analytics = AccountManagementAnalytics("public charging settings", ScreenEventTracker(analytics, trackers)),
            viewCoroutineScope = viewScope,
            getFenriTixEligibilityStateUseCase = GetFenriTixEligibilityStateUseCase.build(repository, mockk(relaxed = true), mockk(), { false }),
            getPaymentOptionUseCase = GetDefaultPaymentOptionUseCase.build(repository),
            removePaymentOptionUseCase = RemovePaymentOptionUseCase.build(repository),
            getMarketUseCase = market,
            getMetaDataUseCase = GetMetaDataUseCase.build(repository, market),
            getSelectedRegionFlow = { flowOf(Region.Europe) },
            vin = Vin("YV1TEST0000000081"),
            supportsFenriTixTaiwanV2 = { false },
        )

        orchestrator.onStart()
        waitFor("the card") { viewData.paymentOptionIdFlow().value == "card-5" && !viewData.inProgressFlow().value }
        assertEquals("driver@example.com", viewData.emailFlow().value)
        assertEquals("4242", viewData.last4DigitsFlow().value)

        orchestrator.onShowRemovePaymentMethodDialogClick()
        orchestrator.onRemovePaymentMethodConfirmed("card-5")
        waitFor("the removal") { viewData.paymentOptionIdFlow().value.isEmpty() }

        assertEquals("", viewData.last4DigitsFlow().value)
        assertFalse(viewData.dialogVisibleFlow().value)
        assertEquals(1, requests.count { it == "DELETE /api/payment-options/card-5" })
        assertFalse(closed)
    }
}
