/*
 * Runs the connected services purchase orchestrator against real price, VAT and payment use cases
 * from Koin, backed by a local DataServer that answers from JSON files in a temporary folder. The
 * view and navigation are a relaxed mock and a recorder. Koin is built lazily on the first
 * purchaseScreen() call, which comes after any test has rewritten a served file. The Retrofit
 * APIs, market, environment and car repository are bound next to the payment modules. Each test
 * starts the screen or clicks Renew, then waits on the server's received requests, on mocked view
 * calls and on the queue of opened destinations.
 */
package com.galrebex.payment.ui.connectedservices

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.di8.NetworkModule
import app.di8.PaymentModules
import app.payment.request.PaymentRequest
import app.payment3.Price
import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.navigation.destinations.payment.ConfirmationDestination
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.payment.ui.confirmationview.ConfirmationScenario
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentErrorMessageUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.presentation.ScreenCloser
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.galrebex.subscriptions.domain.usecase.GetConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.RefreshVocSubscriptionUseCase
import common.textsource.TextFlowProvider
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import payment.di3.paymentModule
import java.io.File
import java.nio.file.Files
import java.util.Currency
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import standins.DataServer

/**
 * Buying/renewing connected services, with the product's prices and the payment: opening the screen loads the prices
 * of the app's product for the car's market (and the VAT codes when a business price is offered); Renew posts the
 * payment for the chosen price and card and opens the confirmation; a declined card stays unpaid and shows the
 * provider's message. The use cases and repositories are those the signed-in lists load, on the payment server's
 * stand-in (stubs/standins, on this test's own data folder: prices, country codes, the payment's answer; a status
 * file declines the card); Stripe's own confirmation step is not reached.
 */
class ConnectedServicesPurchaseTest {
    /**
     * Each served path becomes path.json under this folder, which the server answers from. The
     * default payments answer has status "succeeded", so no Stripe step should follow a payment.
     */
    private val data: File = Files.createTempDirectory("payments").toFile().apply {
        serve("api/v1/payments", """{"clientSecret":"pi_1_secret_2","status":"succeeded","invoiceID":"inv-1","invoiceNumber":"A-1"}""")
        // Two prices, one private and one corporate; the corporate price is what leads the screen
        // to load VAT codes as well.
        serve("api/v1/products/volvo_cars_app/prices",
            """[{"priceType":"private","currency":"SEK","id":"price-1y","price":1990.0,"taxAmount":398.0},
                {"priceType":"corporate","currency":"SEK","id":"price-1y-b","price":1592.0,"taxAmount":398.0}]""")
        // One country code, which is why showVatCodes is expected with a list of size 1.
        serve("api/v1/country-codes", """[{"countryCode":"SE","prefix":"SE"}]""")
    }
    /**
     * The server starts when the test instance is constructed and is stopped in stop().
     */
    private val server = DataServer(data).start()

    /** The requests the stand-in answered: method, path, market and body. */
    private val requests get() = server.received.map {
        "${it.line.substringBefore(" -> ").substringBefore('?')} ${it.headers.getFirst("X-Market")} ${it.body}"
    }
    /**
     * Default dispatcher, so the orchestrator's coroutines run off the test thread; the tests wait
     * with verify timeouts and queue polls instead of idling a looper.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // The payment modules are shared objects whose singles outlive a Koin application until it is closed.
    private val koinApp = koinApplication()
    /**
     * Destinations the navigator was asked to open; a blocking queue lets a test wait across
     * threads with poll timeouts.
     */
    private val opened = LinkedBlockingQueue<NavigationDestination>()
    /**
     * Relaxed, so invoke does nothing and returns normally; tests check only whether it was called
     * and with which VIN.
     */
    private val refreshed = mockk<RefreshVocSubscriptionUseCase>(relaxed = true)
    /**
     * The vehicle product carries payment method "pm_1" and price "price-1y"; the Renew test
     * expects both in the posted body.
     */
    private val presentable = mockk<ConnectedServicesPurchaseContract.ConnectedServicesActions>(relaxed = true) {
        every { getVehicleProduct(VIN) } returns PaymentRequest(null, "pm_1", "price-1y", VIN, "sv")
        every { status } returns LoadState.LoadingState
    }
    /**
     * Only the lookup for Stripe's "insufficient_funds" is stubbed; any other call on this
     * non-relaxed mock throws.
     */
    private val errorMessages = mockk<GetPaymentErrorMessageUseCase> {
        coEvery { getErrorMessage(Psp.STRIPE, "insufficient_funds", any()) } returns Result.success("Your card was declined")
    }

    private companion object {
        const val VIN = "YV1ABCDEFGH123456"
    }

    /**
     * Creates missing parent folders; writeText replaces an existing file, which is how the
     * declined-card test overrides the payments answer.
     */
    private fun File.serve(path: String, body: String) = File(this, "$path.json").apply { parentFile.mkdirs() }.writeText(body)

    /** The first request the stand-in answers, waiting up to 10 s for it. */
    private fun firstRequest(): String {
        // Polls every 20 ms until a request arrives or 10 s pass; if none arrives,
        // requests.first() throws NoSuchElementException.
        val end = System.currentTimeMillis() + 10_000
        while (server.received.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        return requests.first()
    }

    /** A car whose information gives only its market; every other field takes a blank value of its type. */
    private fun car(market: String): CarInformation2 {
        // callBy is given a value for every constructor parameter, so defaults are not relied on.
        val constructor = CarInformation2::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.associateWith { parameter ->
            val type = parameter.type.jvmErasure
            // Branch order matters: market is matched by name before nullability, and nullable
            // parameters get null before their type is looked at. For example, a non-null Boolean
            // gets false and a non-null String gets "".
            when {
                parameter.name == "market" -> market
                parameter.type.isMarkedNullable -> null
                type == Boolean::class -> false
                type == Int::class -> 0
                type == String::class -> ""
                type == Vin::class -> Vin(VIN)
                type == List::class -> emptyList<Any>()
                else -> type.java.enumConstants.first()
            }
        })
    }

    /**
     * Modules load only when a test first builds the screen; stop() closes the application again.
     */
    private val koin by lazy {
        // The base URL ends with "/", as Retrofit requires for relative endpoint paths.
        val retrofit = createRetrofitWithAdapter(
            baseUrl = "${server.baseUrl}/",
            httpClient = OkHttpClient(),
            gson = NetworkModule.gsonBuilder.create(),
            adapterFactory = ResultCallAdapterFactory.create(),
        )
        // The payment and price APIs are internal to the main code: bind them by their class, on this machine's server.
        @Suppress("UNCHECKED_CAST")
        val paymentApi = Class.forName("com.galrebex.payment.data.api.PaymentApi").kotlin as KClass<Any>
        @Suppress("UNCHECKED_CAST")
        val priceApi = Class.forName("com.galrebex.payment.data.api.PriceApi").kotlin as KClass<Any>
        // This single car is what the repository returns for every lookup, whatever VIN is asked
        // for.
        val swedishCar = car(market = "SE")
        // Each API is bound as Any and, through bind, under its own runtime class, because that
        // class cannot be named directly here.
        koinApp.modules(PaymentModules.modules + paymentModule + module {
            // The payment API is a single, so every use case shares one proxy; the price API is a
            // factory and gets a new proxy for each injection.
            single<Any> { retrofit.create(paymentApi.java) } bind paymentApi
            factory<Any> { retrofit.create(priceApi.java) } bind priceApi
            // The market provider always emits "SE".
            single { TextFlowProvider { flowOf("SE") } }
            single { GetEnvironmentFlowUseCase { flowOf(Environment.Prod) } }
            single<CarInformationRepository2> {
                object : CarInformationRepository2 {
                    override suspend fun loadLinkedCars() = Result.success(listOf(swedishCar))
                    override fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?> = MutableStateFlow(swedishCar)
                    override suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation?> = Result.success(null)
                    @Deprecated("Does not care about staleness")
                    override suspend fun getCarInformation(vin: String) = Result.success(swedishCar)
                }
            }
        }).koin
    }

    /**
     * Built by hand: prices, VAT codes and payment come from Koin, and everything else is a
     * lambda, a relaxed mock or a fixed stub. Each call builds a fresh orchestrator on the shared
     * scope.
     */
    private fun purchaseScreen() = ConnectedServicesPurchaseViewOrchestratorImpl(
        presentable = presentable,
        vin = VIN,
        loadProductPricesUseCase = koin.get(),
        getPricesObservableUseCase = koin.get(),
        loadPaymentInstrumentsUseCase = { Result.success(Unit) },
        getPaymentInstrumentsUseCase = mockk(relaxed = true),
        getTermsOfPurchaseUrl = { emptyFlow() },
        loadVatCodesUseCase = koin.get(),
        getVatCodesUseCase = koin.get(),
        getConnectedServicesUseCase = mockk<GetConnectedServicesUseCase> {
            // Loading the car's connected services fails in every test here.
            coEvery { getConnectedServices(VIN) } returns Result.failure(IllegalStateException("offline"))
        },
        navigation = ConnectedServicesNavigator(ScreenCloser {}, object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) {
                opened += destination
            }
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }, previousRoute = "connected_services", isInclusive = true),
        analytics = mockk(relaxed = true),
        paymentUseCase = koin.get(),
        cardNavigationFlowUseCase = mockk(relaxed = true),
        getAddPaymentInstrumentStateUseCase = mockk(relaxed = true),
        getPaymentErrorMessageUseCase = errorMessages,
        localeLanguage = "sv-SE",
        resetVocStatusUseCase = refreshed,
        configurePaymentSettingsUseCase = PaymentCleanupUseCase { Result.success(Unit) },
        getCarMarketUseCase = TextFlowProvider { flowOf("SE") },
        getProductAssetsUseCase = mockk(relaxed = true),
        coroutineScope = scope,
    )

    @After
    fun stop() {
        // Cancels the orchestrator's coroutines first, then releases Koin, then stops the server,
        // then deletes the served files.
        scope.cancel()
        koinApp.close()
        server.stop()
        data.deleteRecursively()
    }

    @Test
    fun `opening the screen shows the product's prices for the car's market, with VAT codes for a business price`() {
        purchaseScreen().onStart()

        // The served JSON maps "private" and "corporate" to PriceType.Private and
        // PriceType.Corporate, and "SEK" to a Currency; the second argument is expected to be
        // null.
        verify(timeout = 10_000) {
            presentable.showPrices(
                listOf(
                    Price(PriceType.Private, Currency.getInstance("SEK"), "price-1y", 1990.0, 398.0),
                    Price(PriceType.Corporate, Currency.getInstance("SEK"), "price-1y-b", 1592.0, 398.0),
                ),
                null,
            )
        }
        verify(timeout = 10_000) { presentable.showVatCodes(match { it.size == 1 }) }
        // Each entry from requests is the method and path without query, then the X-Market header,
        // then the body.
        assertTrue(requests.any { it.startsWith("GET /api/v1/products/volvo_cars_app/prices SE") })
        // Opening the screen must not navigate; the 100 ms poll gives a late navigation time to
        // show up.
        assertEquals(null, opened.poll(100, TimeUnit.MILLISECONDS))
    }

    @Test
    fun `renew pays the chosen price with the chosen card and opens the renewed confirmation`() {
        // The lambda stands for a required Stripe action; because the served status is succeeded,
        // it must never run.
        purchaseScreen().onRenewClicked { throw AssertionError("a succeeded payment needs no Stripe action") }

        // onStart is not called here, so the payment post is expected to be the first request.
        val request = firstRequest()
        assertTrue(request, request.startsWith("POST /api/v1/payments SE "))
        assertTrue(request, "\"paymentMethodId\":\"pm_1\"" in request && "\"priceId\":\"price-1y\"" in request && VIN in request)
        // A success takes the navigator's previous route and inclusive flag into the connected
        // services success confirmation.
        assertEquals(
            ConfirmationDestination("connected_services", true, ConfirmationScenario.ConnectedServicesPurchaseSuccess.value),
            opened.poll(10, TimeUnit.SECONDS),
        )
        // A successful payment refreshes the subscription status for the car's VIN.
        coVerify { refreshed.invoke(VIN) }
    }

    @Test
    fun `a declined card stays unpaid, shows the provider's message and opens nothing`() {
        // Replaces the payments answer with an error body; the .status file makes the server
        // answer it with HTTP 402.
        data.serve("api/v1/payments", """{"status":402,"operationId":"op-1","error":{"message":"insufficient_funds"}}""")
        File(data, "api/v1/payments.status").writeText("402")

        purchaseScreen().onRenewClicked { throw AssertionError("a declined payment needs no Stripe action") }

        // Waits until the payment post has been made before checking its outcome.
        firstRequest()
        verify(timeout = 10_000) { presentable.showMessage("Your card was declined") }
        // A 200 ms poll gives any late navigation time to appear.
        assertEquals(null, opened.poll(200, TimeUnit.MILLISECONDS))
        // A declined payment must not refresh the subscription status.
        coVerify(exactly = 0) { refreshed.invoke(any()) }
    }
}
