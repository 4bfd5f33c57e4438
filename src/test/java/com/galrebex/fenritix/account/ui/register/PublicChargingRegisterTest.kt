package com.galrebex.fenritix.account.ui.register

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.data.FenriTixApi
import com.galrebex.fenritix.data.FenriTixDataStoreRepositoryImpl
import com.galrebex.fenritix.data.buildFenriTixDataSource
import com.galrebex.fenritix.data.buildFenriTixRepository
import com.galrebex.fenritix.domain.repository.DanaosRepository
import com.galrebex.fenritix.domain.usecase.ChargePointUserRegistrationUseCase
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetMetaDataUseCase
import com.galrebex.fenritix.domain.usecase.build
import com.galrebex.navigation.destinations.publicharging.FenriTixVisaPaymentDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.retrofit.createRetrofit
import java.lang.reflect.Proxy
import java.nio.file.Files
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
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
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Registering for public charging: the register screen shows the partner's terms from
 * GET api/metadata, "register" posts the user's stored e-mail with the car's VIN and market to
 * api/users-us, then reads the user's state (GET api/users); a registered user without a payment
 * method goes on to add a card.
 */
@RunWith(RobolectricTestRunner::class)
class PublicChargingRegisterTest {

    private val vin = Vin("YV1TEST0000000031")
    private val requests = java.util.Collections.synchronizedList(mutableListOf<String>())
    private var registered = false
    private val opened = java.util.Collections.synchronizedList(mutableListOf<NavigationDestination>())
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = viewScope.cancel()

    private val server = Interceptor { chain ->
        val request = chain.request()
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        requests += "${request.method} ${request.url.encodedPath}?${request.url.encodedQuery.orEmpty()} $body".trim()
        val answer = when (request.url.encodedPath) {
            "/api/users" -> """{"email":"ada@example.test","userStatus":"${if (registered) "REGISTERED" else "ELIGIBLE"}",
                "hasRfid":false,"hasPaymentOption":false,"hasDebt":false,"hasActiveDiscounts":false,"hasInvoice":false}"""
            "/api/metadata" -> """{"volvoTerms":"https://terms.test/volvo","partnerLogo":"https://logo.test/p.png",
                "partnerTerms":{"termsUrl":"https://terms.test/partner","partnerName":"Partner"}}"""
            "/api/users-us" -> """{"userId":"u-1","userStatus":"REGISTERED","registeredAt":"2026-01-01"}""".also { registered = true }
            else -> error("unexpected ${request.url}")
        }
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    /** Retrofit answers on OkHttp's threads: wait for the screen to take the answer in. */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun registeringPostsTheStoredEmailForTheCarAndGoesOnToAddACard() {
        val api = createRetrofit("https://charging.test/", OkHttpClient.Builder().addInterceptor(server).build())
            .create(FenriTixApi::class.java)
        val store = FenriTixDataStoreRepositoryImpl(
            PreferenceDataStoreFactory.create { Files.createTempFile("fenritix", ".preferences_pb").toFile().also { it.delete() } },
        )
        val repository = buildFenriTixRepository(buildFenriTixDataSource(api), store)
        val market = object : GetMarketUseCase {
            override suspend fun invoke(vin: Vin?): String = "US"
        }
        val eligibility = GetFenriTixEligibilityStateUseCase.build(
            repository, store,
            Proxy.newProxyInstance(DanaosRepository::class.java.classLoader, arrayOf(DanaosRepository::class.java)) { _, _, _ ->
                error("not a Danaos market")
            } as DanaosRepository,
            { false },
        )
        // The public-charging intro reads the user's state first; that stores the user's e-mail.
        runBlocking { assertTrue(eligibility(vin.value).isSuccess) }
        requests.clear()

        val viewData = RegisterView.createRegisterViewDataMapper(RuntimeEnvironment.getApplication(), viewScope)
        val navigation = object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }
        val screen = RegisterView.createRegisterView(
            presentable = viewData,
            navigation = RegisterNavigator(navigation = navigation, backNavigation = ScreenCloser { }),
            viewCoroutineScope = viewScope,
            chargePointUserRegistrationUseCase = ChargePointUserRegistrationUseCase.build(repository),
            getUserEligibilityStateUseCase = eligibility,
            analytics = RegisterScreenAnalytics(
                "public charging register",
                ScreenEventTracker(
                    object : Analytics {
                        override fun trackEvent(
                            event: Analytics.AnalyticsEvent,
                            params: Map<Analytics.AnalyticsParam, Any>,
                            trackers: Set<Analytics.Trackers>,
                        ) = Unit
                    },
                    object : TrackersProvider {
                        override fun invoke(): Set<Analytics.Trackers> = emptySet()
                    },
                ),
                "public charging",
            ),
            getMarketUseCase = market,
            vin = vin,
            getFenriTixEmailIdUseCase = { store.getFenriTixEmailId() },
            getMetaDataUseCase = GetMetaDataUseCase.build(repository, market),
        )
        screen.onStart()
        awaitUntil { viewData.languageTag.isNotEmpty() }

        assertTrue(requests.single(), requests.single().startsWith("GET /api/metadata?keys=volvoTerms&keys=partnerLogo&"))
        assertTrue(requests.single(), requests.single().endsWith("&market=US"))
        assertEquals("https://terms.test/partner", viewData.languageTag)

        screen.showRegisterScreen()
        awaitUntil { opened.isNotEmpty() }

        assertEquals(
            """POST /api/users-us? {"email":"ada@example.test","vin":"${vin.value}","provider":"OPH","market":"US"}""",
            requests[1],
        )
        assertEquals("GET /api/users?vin=${vin.value}", requests[2])
        assertEquals(listOf<NavigationDestination>(FenriTixVisaPaymentDestination(vin)), opened)
    }
}
