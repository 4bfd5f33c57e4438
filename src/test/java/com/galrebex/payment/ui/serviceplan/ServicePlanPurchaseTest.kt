/*
 * Drives the service plan purchase orchestrator with the real payment use case and product
 * repository from Koin, against a local DataServer serving JSON from a temporary folder; the view
 * callbacks are a relaxed mock. The served payment answers requires_action. Requesting
 * confirmation therefore posts the payment, passes a ConfirmPaymentIntentParams built from the
 * returned client secret to the caller's callback, and shows the invoice. The plan is marked
 * purchased only when handlePaymentResult later receives Completed. Consent documents are fetched
 * through the product repository for the car's market, fixed here to NL.
 */
package com.galrebex.payment.ui.serviceplan

import Uo.NavOptionsBuilder
import Uo.NavigationController
import Uo.NavigationDestination
import android.net.Uri
import android.os.Bundle
import app.commerce.ProductRepository
import app.di8.NetworkModule
import app.di8.PaymentModules
import app.payment3.Document
import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.presentation.ScreenCloser
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.galrebex.subscriptions.domain.usecase.LoadOffersUseCase
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import common.textsource.TextFlowProvider
import common.textsource.TextProvider
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import standins.DataServer

/**
 * Buying a service plan: opening the screen shows the purchase consents (terms) for the car's market; Pay posts the
 * plan's price with the chosen card to the payment server; a payment that needs the card holder's action is handed
 * to Stripe's confirmation with its client secret (the SDK boundary), shows the invoice, and counts as bought only
 * once Stripe reports it completed. Use cases and repositories are those the signed-in lists load, on the payment
 * server's stand-in (stubs/standins, on this test's own data folder: the consents and the payment's answer).
 */
class ServicePlanPurchaseTest {
    /**
     * The payment answer has status requires_action, client secret "pi_3_secret_4", invoice ID
     * "inv-9" and a null invoice number; the consents answer holds one document in "nl".
     */
    private val data: File = Files.createTempDirectory("payments").toFile().apply {
        serve("api/v1/payments", """{"clientSecret":"pi_3_secret_4","status":"requires_action","invoiceID":"inv-9","invoiceNumber":null}""")
        serve("api/v1/documents/consents",
            """{"documents":[{"url":"https://terms.example/nl/service-plan","documentName":"Service plan terms","language":"nl"}]}""")
    }
    /**
     * The server starts when the test instance is constructed and is stopped in stop().
     */
    private val server = DataServer(data).start()
    /**
     * Default dispatcher, so work runs off the test thread; the tests wait with verify timeouts
     * and a queue poll.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    // The payment modules are shared objects whose singles outlive a Koin application until it is closed.
    private val koinApp = koinApplication()
    /**
     * The plan gives payment method "pm_7" and price "price-sp-3y", which the Pay test expects in
     * the posted body; there are no business details and no selected plan.
     */
    private val presentable = mockk<ServicePlanPurchaseContract.ViewCallbacks>(relaxed = true) {
        every { getPlanNameAndId() } returns ("pm_7" to "price-sp-3y")
        every { getBusinessDetails() } returns null
        every { getFirstDocumentLink() } returns "nl"
        every { getSelectedPlan() } returns null
        every { getStatus() } returns LoadState.LoadingState
    }

    private companion object {
        const val VIN = "YV1ABCDEFGH123456"
    }

    /**
     * Creates missing parent folders and overwrites any file already at that path.
     */
    private fun File.serve(path: String, body: String) = File(this, "$path.json").apply { parentFile.mkdirs() }.writeText(body)

    /** The first request the stand-in answers (method, path and query, market, body), waiting up to 10 s for it. */
    private fun firstRequest(): String {
        // Polls every 20 ms until a request arrives or 10 s pass. The query string is kept here
        // because the documents test checks its parameters; if nothing arrives, first() throws.
        val end = System.currentTimeMillis() + 10_000
        while (server.received.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        return server.received.first().let { "${it.line.substringBefore(" -> ")} ${it.headers.getFirst("X-Market")} ${it.body}" }
    }

    /** A car whose information gives only its market; every other field takes a blank value of its type. */
    private fun car(market: String): CarInformation2 {
        // callBy is given a value for every constructor parameter, so defaults are not relied on.
        val constructor = CarInformation2::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.associateWith { parameter ->
            val type = parameter.type.jvmErasure
            // Name first, then nullability, then type: the market parameter gets "NL" even if it
            // is nullable, and any other nullable field gets null.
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
     * Modules load only when purchaseScreen() first asks for a dependency; stop() closes the
     * application again.
     */
    private val koin by lazy {
        // The base URL ends with "/", as Retrofit requires for relative endpoint paths.
        val retrofit = createRetrofitWithAdapter(
            baseUrl = "${server.baseUrl}/",
            httpClient = OkHttpClient(),
            gson = NetworkModule.gsonBuilder.create(),
            adapterFactory = ResultCallAdapterFactory.create(),
        )
        // The payment and documents APIs are internal to the main code: bind them by their class, on this machine's server.
        @Suppress("UNCHECKED_CAST")
        val paymentApi = Class.forName("com.galrebex.payment.data.api.PaymentApi").kotlin as KClass<Any>
        @Suppress("UNCHECKED_CAST")
        val documentsApi = Class.forName("com.galrebex.payment.data.api.DocumentsApi").kotlin as KClass<Any>
        // This single car is what the repository returns for every lookup, whatever VIN is asked
        // for.
        val dutchCar = car(market = "NL")
        koinApp.modules(PaymentModules.modules + paymentModule + module {
            // Payment API as a single shared proxy; the documents API as a factory, with a new
            // proxy for each injection, both also bound under their own runtime class.
            single<Any> { retrofit.create(paymentApi.java) } bind paymentApi
            factory<Any> { retrofit.create(documentsApi.java) } bind documentsApi
            // The market provider always emits "NL".
            single { TextFlowProvider { flowOf("NL") } }
            single { GetEnvironmentFlowUseCase { flowOf(Environment.Prod) } }
            single<CarInformationRepository2> {
                object : CarInformationRepository2 {
                    override suspend fun loadLinkedCars() = Result.success(listOf(dutchCar))
                    override fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?> = MutableStateFlow(dutchCar)
                    override suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation?> = Result.success(null)
                    @Deprecated("Does not care about staleness")
                    override suspend fun getCarInformation(vin: String) = Result.success(dutchCar)
                }
            }
        }).koin
    }

    /**
     * Built by hand: payment and documents go through Koin, and the rest are relaxed mocks, fixed
     * lambdas or failing stubs; each call builds a fresh orchestrator on the shared scope.
     */
    private fun purchaseScreen() = ServicePlanPurchaseOrchestratorImpl(
        presentable = presentable,
        navigation = ServicePlanNavigation(ScreenCloser {}, object : NavigationController {
            override fun <T : NavigationDestination> navigateTo(destination: T, options: NavOptionsBuilder.() -> Unit) = Unit
            override fun navigateUp(bundle: Bundle?) = Unit
            override fun navigateToUri(uri: Uri) = Unit
            override fun popBackStackToTag(destinationTag: String?, inclusive: Boolean) = Unit
        }, previousRoute = "service_plan_offer"),
        analytics = mockk(relaxed = true),
        coroutineScope = scope,
        loadOffers = object : LoadOffersUseCase {
            // Loading offers returns a failure on every call.
            override suspend fun invoke(productName: String) = Result.failure<Unit>(IllegalStateException("no offer"))
        },
        getOffer = mockk(relaxed = true),
        loadPaymentInstrumentsUseCase = { Result.success(Unit) },
        getPaymentInstrumentsUseCase = mockk(relaxed = true),
        // The module's documents function: the product repository's consents for the car.
        getDocumentsUseCase = { vin, product, language -> koin.get<ProductRepository>().getProductOptions(vin, product, language) },
        loadVatCodesUseCase = mockk(relaxed = true),
        getVatCodesUseCase = mockk(relaxed = true),
        vin = VIN,
        paymentUseCase = koin.get(),
        cardNavigationFlowUseCase = mockk(relaxed = true),
        getSelectedCarMarketUseCase = object : TextProvider {
            // The selected market is always "NL".
            override suspend fun invoke() = Result.success("NL")
        },
        getAddPaymentInstrumentStateUseCase = mockk(relaxed = true),
        getPaymentErrorMessageUseCase = mockk(relaxed = true),
        configurePaymentSettingsUseCase = PaymentCleanupUseCase { Result.success(Unit) },
        localeLanguage = "nl-NL",
        getProductAssetsUseCase = mockk(relaxed = true),
    )

    @After
    fun stop() {
        // Cancels the orchestrator's coroutines first, then releases Koin, stops the server and
        // deletes the served files.
        scope.cancel()
        koinApp.close()
        server.stop()
        data.deleteRecursively()
    }

    @Test
    fun `opening the screen shows the service plan's purchase terms for the car's market`() {
        purchaseScreen().onStart()

        // The served url, documentName and language fields become the Document's three arguments
        // in that order.
        verify(timeout = 10_000) {
            presentable.showDocuments(listOf(Document("https://terms.example/nl/service-plan", "Service plan terms", "nl")))
        }
        val request = firstRequest()
        // The query must begin with product=service_plan and a language parameter whose value is
        // not checked; " NL " is the X-Market header between the path and the body.
        assertTrue(request, request.startsWith("GET /api/v1/documents/consents?product=service_plan&language=") && " NL " in request)
    }

    @Test
    fun `a payment needing the card holder's action goes to Stripe and is bought once Stripe completes it`() {
        // One orchestrator serves both the confirmation request and the later payment result.
        val orchestrator = purchaseScreen()
        val stripeConfirmations = LinkedBlockingQueue<ConfirmPaymentIntentParams>()

        // The callback receives the parameters the orchestrator would pass to Stripe's
        // confirmation.
        orchestrator.requestStripeConfirmation { stripeConfirmations += it }

        val request = firstRequest()
        assertTrue(request, request.startsWith("POST /api/v1/payments NL "))
        assertTrue(request, "\"paymentMethodId\":\"pm_7\"" in request && "\"priceId\":\"price-sp-3y\"" in request && VIN in request)
        // Waits up to 10 s; if nothing is handed over, the !! fails the test.
        val confirmation = stripeConfirmations.poll(10, TimeUnit.SECONDS)!!
        // The client secret comes from the server's answer and the payment method comes from
        // getPlanNameAndId.
        assertEquals("pi_3_secret_4", confirmation.clientSecret)
        assertEquals("pm_7", confirmation.paymentMethodId)
        // The invoice ID from the requires_action answer is shown before Stripe reports back.
        verify(timeout = 5_000) { presentable.showInvoice("inv-9") }
        // A requires_action answer alone must not count as a purchase.
        verify(exactly = 0) { presentable.markPurchased() }

        orchestrator.handlePaymentResult(PaymentResult.Completed)
        // Checked without a timeout, so markPurchased must already have been called when
        // handlePaymentResult returns.
        verify { presentable.markPurchased() }
    }
}
