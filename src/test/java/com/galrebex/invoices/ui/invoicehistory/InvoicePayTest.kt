/*
 * Runs the invoice history orchestrator's pay path against a real HTTP DataServer. The server
 * serves a temporary copy of the invoices data that belongs to this test instance. A Koin
 * application wires the real invoice helper, data source, repository and invoice modules to a
 * Retrofit client for that server, and to a car repository whose only car is in market NL. The
 * orchestrator runs on a Default-dispatcher scope, so results arrive on other threads, and the
 * tests wait with a blocking queue or timed verify. A test can rewrite the copied pay files to
 * change what the server answers.
 */
package com.galrebex.invoices.ui.invoicehistory

import app.di8.NetworkModule
import app.invoices.api.InvoicesApi
import app.invoices.api.createInvoicesApi
import app.invoices.getInvoiceModule
import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.invoices.data.di.invoiceDataSourceModule
import com.galrebex.invoices.data.di.invoiceHelperModule
import com.galrebex.invoices.data.di.invoiceRepositoryModule
import com.galrebex.invoices.domain.entity.PayInvoiceInsufficientFundsException
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createRetrofitWithAdapter
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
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
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import java.io.File
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.jvmErasure
import se.evtanor.vcc.application.AppStart
import standins.DataServer

/**
 * Paying an unpaid invoice from the invoice history: the pay use case and invoice repository of the signed-in lists
 * post the invoice's payment for the car's market to the invoices server's stand-in (stubs/standins, on a copy of
 * stubs/data servers/invoices, whose in_42 needs authentication); a card that needs authentication hands Stripe's
 * confirmation (client secret, card) to the SDK and the screen closes only when Stripe reports it completed; a
 * declined card (the stand-in answers 402) shows the retry error. Stripe's own servers are never reached.
 */
class InvoicePayTest {
    /**
     * A fresh copy for each test instance, so the declined-card test's rewritten files never reach
     * other tests; stop() deletes it.
     */
    private val data: File = Files.createTempDirectory("invoices").toFile().also { File(AppStart.DATA, "servers/invoices").copyRecursively(it) }
    private val server = DataServer(data).start()
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling the others.
     * Dispatchers.Default runs work off the test thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val koinApp = koinApplication()
    /**
     * Relaxed mocks return default values for calls that are not stubbed, so verify can count
     * goBack and presentRetryPaymentFailure calls.
     */
    private val presentable = mockk<InvoiceHistoryContract.InvoiceHistoryActions>(relaxed = true)
    private val navigation = mockk<InvoiceHistoryNavigator>(relaxed = true)

    private companion object {
        const val VIN = "YV1ABCDEFGH123456"
    }

    /** A car whose information gives only its market; every other field takes a blank value of its type. */
    private fun car(market: String): CarInformation2 {
        // Fills every constructor parameter in this order: market by name, then any nullable type
        // as null, then defaults by type. For example, a nullable String gets null, not "". Any
        // type not listed must be an enum; its first constant is used.
        val constructor = CarInformation2::class.primaryConstructor!!
        return constructor.callBy(constructor.parameters.associateWith { parameter ->
            val type = parameter.type.jvmErasure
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
     * Built on first access in each test. Retrofit needs the base URL to end in "/", hence the
     * added slash.
     */
    private val screen by lazy {
        val retrofit = createRetrofitWithAdapter(
            baseUrl = "${server.baseUrl}/",
            httpClient = OkHttpClient(),
            gson = NetworkModule.gsonBuilder.create(),
            adapterFactory = ResultCallAdapterFactory.create(),
        )
        // Its market NL is what the pay request's X-Market header is expected to carry.
        val dutchCar = car(market = "NL")
        val koin = koinApp.modules(listOf(invoiceHelperModule, invoiceDataSourceModule, invoiceRepositoryModule, getInvoiceModule(), module {
            // The only test binding that talks to the network, and it goes to the local server.
            single<InvoicesApi> { InvoicesApi.createInvoicesApi(retrofit) }
            single { GetEnvironmentFlowUseCase { flowOf(Environment.Prod) } }
            single<CarInformationRepository2> {
                object : CarInformationRepository2 {
                    override suspend fun loadLinkedCars() = Result.success(listOf(dutchCar))
                    /**
                     * Each call returns a new flow that already holds the NL car.
                     */
                    override fun observeCarInformation(vin: Vin): StateFlow<CarInformation2?> = MutableStateFlow(dutchCar)
                    override suspend fun getLimitedCarInformation(vin: String): Result<LimitedCarInformation?> = Result.success(null)
                    @Deprecated("Does not care about staleness")
                    override suspend fun getCarInformation(vin: String) = Result.success(dutchCar)
                }
            }
        })).koin
        // The next-invoice and history use cases are strict mocks with nothing stubbed, so any
        // call to them would throw; only paying is exercised.
        InvoiceHistoryView.createInvoiceHistoryOrchestrator(
            presentable = presentable,
            navigation = navigation,
            analytics = mockk(relaxed = true),
            getNextInvoiceUseCase = mockk(),
            getInvoiceHistoryUseCase = mockk(),
            payInvoiceUseCase = koin.get(),
            configurePaymentSettingsUseCase = PaymentCleanupUseCase { Result.success(Unit) },
            vin = VIN,
            viewCoroutineScope = scope,
        )
    }

    @After
    fun stop() {
        // Cancels running work first, then closes Koin and the server, and finally removes the
        // copied data.
        scope.cancel()
        koinApp.close()
        server.stop()
        data.deleteRecursively()
    }

    @Test
    fun payingAnInvoiceThatNeedsAuthenticationGoesToStripeAndClosesWhenCompleted() {
        // Hands the Stripe confirmation parameters from the orchestrator's thread to the test
        // thread.
        val stripe = LinkedBlockingQueue<ConfirmPaymentIntentParams>()
        screen.payInvoice("in_42") { stripe += it }

        // Waits up to 10 seconds; if nothing arrives, the !! throws and the test fails.
        val params = stripe.poll(10, TimeUnit.SECONDS)!!
        // single() also asserts that the server got exactly one request.
        val paid = server.received.single()
        // Checks the request line, the server's status, and the market header together as one
        // string.
        assertEquals("POST /api/v1/invoices/in_42/pay -> 200 NL", "${paid.line} ${paid.headers.getFirst("X-Market")}")
        assertEquals("pi_9_secret_3", params.clientSecret)
        assertEquals("pm_card", params.paymentMethodId)
        // The screen stays open until Stripe reports a result.
        verify(exactly = 0) { presentable.goBack() }

        // A Completed result from Stripe is what closes the screen.
        screen.onPaymentResult(PaymentResult.Completed)
        verify { presentable.goBack() }
    }

    @Test
    fun aDeclinedCardShowsTheRetryErrorAndStaysOpen() {
        // These two files make the server answer the pay request with status 402 and this error
        // body.
        File(data, "api/v1/invoices/in_42/pay.json").writeText("""{"status":402,"operationId":"op-1","error":{"message":"insufficient_funds"}}""")
        File(data, "api/v1/invoices/in_42/pay.status").writeText("402")
        // The callback throws if it is ever called, since a declined card must not reach Stripe.
        screen.payInvoice("in_42") { throw AssertionError("Stripe must not be asked") }

        // Waits up to 10 seconds for the retry error carrying the insufficient-funds exception.
        verify(timeout = 10_000) { presentable.presentRetryPaymentFailure(ofType<PayInvoiceInsufficientFundsException>()) }
        verify(exactly = 0) { presentable.goBack() }
    }

    @Test
    fun theCloseButtonClosesTheScreen() {
        // Uses the lazily built screen without any server call.
        screen.onCloseClicked()
        verify { navigation.close() }
    }
}
