/*
 * Runs the cart and checkout payment flow end to end against a local HTTP data server that answers
 * from JSON files in a temporary folder. The test writes the selling plan, disclaimer and terms
 * files and builds a Retrofit client on the server's base URL. It then starts a Koin application
 * from the payment modules plus a module that binds the cart API, a fixed text flow and relaxed
 * mocks. After adding a cart line, it reads the cart file the server wrote to learn the cart id
 * and token and checks the exact requests. Finally it opens a CheckoutDestination scope, waits on
 * the main looper for the checkout state to hold data, and checks the price, disclaimers,
 * documents and the checkout request.
 */
package com.galrebex.payment.ui.checkout

import Uo.NavigationController
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.di8.NetworkModule
import app.payment2.PaymentOperations
import app.pricing.PriceFormatter
import app.tracking.ScreenEventTracker
import cart.CartAddLineRequest
import cart.CartCheckout
import checkout.state.CheckoutPaymentScreenState
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.EcommerceTracker
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.navigation.destinations.payment.CheckoutDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.payment.domain.usecase.AddCartLineUseCase
import com.galrebex.payment.domain.usecase.GetCartSummaryUseCase
import com.galrebex.payment.ui.usecase.GetCartProductsUseCase
import com.galrebex.payment.ui.usecase.PaymentFormActionUseCase
import com.galrebex.paymentcomponent.domain.usecase.ConfirmPaymentSessionUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentDestinationResultUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase2
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentSettingsUseCase
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.galrebex.subscriptions.domain.usecase.GetEcommerceProductUseCase
import com.galrebex.torravan.utils.TextData
import common.textsource.TextFlowProvider
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import kotlin.reflect.KClass
import standins.DataServer
import standins.StandIns
import app.di8.PaymentModules as PaymentDataModules
import payment.di.PaymentModules as PaymentScreenModules
import payment.di3.paymentModule as paymentUseCaseModule

/**
 * Cart & checkout: the product detail's Next puts the chosen plan in a new cart; the checkout screen, from the
 * CheckoutDestination scope of the payment modules the start loads, shows the cart's price and its legal disclaimers;
 * checking out returns the payment session, against the payment server's stand-in (stubs/standins, its cart rules,
 * on this test's own data folder: the plan's price, the cart's terms and disclaimers). Payment settings and cards,
 * which the payment component owns, answer as having none.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutCartTest {
    /**
     * A fresh folder for each test instance, removed again in stop().
     */
    private val data: File = Files.createTempDirectory("payments").toFile()
    /**
     * Started when the test object is built, and it records every request it receives.
     */
    private val server = DataServer(data, commands = StandIns.paymentCommands).start()
    /**
     * Each request is shown as its line plus its cart-token header, which prints as null when the
     * header is absent, as in the first expected entry.
     */
    private val requests get() = server.received.map { "${it.line} ${it.headers.getFirst("cart-token")}" }
    // The payment modules are shared objects whose singles (the cart repository among them) outlive a Koin
    // application until it is closed.
    private val koinApp = koinApplication()
    /**
     * Main.immediate lets the view state collector start at once. Its updates run on the main
     * looper, which awaitOnMain idles.
     */
    private val viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * The orchestrator works off the main thread. SupervisorJob keeps one failed child from
     * cancelling the others in the scope.
     */
    private val orchestratorScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * A name such as cartTerms becomes the file cartTerms.json in the data folder.
     */
    private fun serve(name: String, body: String) = File(data, "$name.json").writeText(body)

    @After
    fun stop() {
        // Both scopes are cancelled first, so no coroutine is still working when Koin is closed
        // and the server is stopped. The folder is deleted last.
        viewScope.cancel()
        orchestratorScope.cancel()
        koinApp.close()
        server.stop()
        data.deleteRecursively()
    }

    @Test
    fun `a chosen plan goes in a new cart, checkout shows its price and disclaimers and checks it out`() {
        // The formatted gross price 499 kr is the value expected later on the checkout screen.
        serve("sellingPlans", """[{"id":"sp-12m","price":{"currency":"SEK","grossPrice":499.0,"vatAmount":99.8,
            "grossPriceFormatted":"499 kr","vatAmountFormatted":"99,80 kr"}}]""")
        serve("cartDisclaimers", """{"disclaimers":[{"value":"Renews yearly"}]}""")
        serve("cartTerms", """{"documents":[{"url":"https://terms.example/sv","documentName":"Terms of purchase","language":"sv"}]}""")
        // Retrofit requires a base URL that ends in a slash, hence the added slash.
        val retrofit = createRetrofitWithAdapter(
            baseUrl = "${server.baseUrl}/",
            httpClient = OkHttpClient(),
            gson = NetworkModule.gsonBuilder.create(),
            adapterFactory = ResultCallAdapterFactory.create(),
        )
        // The cart API is internal to the main code: bind it by its class, built on this machine's server.
        @Suppress("UNCHECKED_CAST")
        val cartApi = Class.forName("com.galrebex.payment.data.api.CartApi").kotlin as KClass<Any>
        // An Analytics that drops every event and a provider with no trackers, so screen tracking
        // does nothing.
        val tracker = ScreenEventTracker(object : Analytics {
            override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) = Unit
        }, object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        })
        // The test module comes after the payment modules and supplies what they need from
        // outside: the cart API, the text flow and the tracker.
        val koin = koinApp.modules(PaymentScreenModules.allModules + paymentUseCaseModule + PaymentDataModules.modules + module {
            // Declared as Any but bound to the cart API's class, so lookups by that type get this
            // Retrofit instance.
            single<Any> { retrofit.create(cartApi.java) } bind cartApi
            // A text flow that emits SE once.
            single { TextFlowProvider { flowOf("SE") } }
            single { tracker }
            single<EcommerceTracker> { mockk(relaxed = true) }
            single<GetEcommerceProductUseCase> { mockk(relaxed = true) }
            single<GetCartProductsUseCase> { mockk(relaxed = true) }
            single<PriceFormatter> { mockk(relaxed = true) }
            single<AndroidScreenHelper> { mockk(relaxed = true) }
            single<NavigationController> { mockk(relaxed = true) }
            single<PaymentFormActionUseCase> { mockk(relaxed = true) }
            single { LoadPaymentSettingsUseCase { Result.success(Unit) } }
            single { ConfirmPaymentSessionUseCase { } }
            single { GetPaymentInstrumentsUseCase2 { emptyFlow() } }
            single { GetPaymentDestinationResultUseCase2 { emptyFlow() } }
            single<GetPaymentUseCase> { mockk(relaxed = true) }
        }).koin

        // The product detail's Next.
        val added = runBlocking { koin.get<AddCartLineUseCase>().addCartLine(CartAddLineRequest(emptyList(), 1, "sp-12m", "m-1")) }
        assertTrue(added.isSuccess)
        // The server keeps one file per cart under api/v2/carts. single() fails unless exactly one
        // cart was created, and the file name is the cart id.
        val cartFile = File(data, "api/v2/carts").listFiles { file -> file.isFile }!!.single()
        val id = cartFile.nameWithoutExtension
        // The token the server issued, read from the cart's cartToken field.
        val token = JsonParser.parseString(cartFile.readText()).asJsonObject.get("cartToken").asString
        // The cart is created without a token, and adding the line and fetching the cart both
        // carry the token.
        assertEquals(
            listOf("POST /api/v2/carts -> 200 null", "POST /api/v2/carts/$id/lines -> 200 $token", "GET /api/v2/carts/$id -> 200 $token"),
            requests,
        )

        // The checkout destination as the payment graph opens it.
        val scope = koin.createScope<CheckoutDestination>("checkout-entry")
        // The destination, a ViewModelStoreOwner and the orchestrator's coroutine scope are
        // declared before anything is taken from this scope.
        scope.declare(CheckoutDestination(previousRoute = "product_detail"))
        scope.declare(object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }, secondaryTypes = listOf(ViewModelStoreOwner::class))
        // secondaryTypes lets this scope be found as a CoroutineScope, not only under its own
        // class.
        scope.declare(orchestratorScope, secondaryTypes = listOf(CoroutineScope::class))
        // The qualifier comes from PaymentOperations' loadPaymentInstrumentsIdentifier, so the
        // instrument loader is found under that name.
        scope.declare(LoadPaymentInstrumentsUseCase { Result.success(Unit) },
            qualifier = named(scope.get<PaymentOperations>().loadPaymentInstrumentsIdentifier))
        // The Orchestrator is fetched only so that it exists in the scope before the state is
        // collected; the value is not kept.
        scope.get<Orchestrator>()
        // Starts as Loading; awaitOnMain waits until the collector stores a Data state.
        var shown: CheckoutPaymentScreenState = CheckoutPaymentScreenState.Loading
        viewScope.launch { scope.get<CheckoutContract.StateProvider>().viewState().collect { shown = it } }
        val screen = awaitOnMain { shown as? CheckoutPaymentScreenState.Data }

        assertEquals(TextData.literal("499 kr"), screen.paymentSummary.formattedPrice)
        assertEquals(listOf("Renews yearly"), screen.legalDisclaimers)
        assertEquals(listOf("Terms of purchase"), screen.documents.map { it.documentName })
        // Invoking the summary use case performs the checkout. The payment session id the server
        // returns is ps- followed by the cart id.
        val checkout: CartCheckout = runBlocking { koin.get<GetCartSummaryUseCase>()().getOrThrow() }
        assertEquals("ps-$id", checkout.paymentSessionId)
        // The request list is the failure message, so a mismatch shows every call the server
        // received.
        assertTrue(requests.toString(), "POST /api/v2/carts/$id/checkout -> 200 $token" in requests)
    }

    /**
     * Polls for up to 10000 ms. Each round idles the main looper so posted work runs, checks once,
     * and sleeps 20 ms; the first non-null result is returned.
     */
    private fun <T : Any> awaitOnMain(check: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(20)
        }
        fail("the checkout screen showed no content")
        // fail already throws, but its declared return type is Unit, so this throw lets the
        // function end without returning a T.
        throw AssertionError()
    }
}
