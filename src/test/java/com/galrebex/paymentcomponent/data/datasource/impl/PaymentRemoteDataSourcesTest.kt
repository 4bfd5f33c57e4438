/*
 * Drives the payment data layer over HTTP. Each test writes JSON answer files into a temporary
 * folder, a DataServer serves them and logs each request as "METHOD path -> status", and a lazily
 * built Retrofit feeds the repositories made by their create factories. Assertions check both the
 * state the repositories publish and the exact request log. An answer file must be written before
 * the repository call that reads it.
 */
package com.galrebex.paymentcomponent.data.datasource.impl

import api.PaymentApi
import api.PaymentService
import api.create
import app.payment.PaymentInstrument
import app.payment.PaymentInstrumentId
import app.payment.repository.PaymentInstrumentRepository as PaymentInstrumentRemoteDataSource
import app.payment.repository.PaymentSessionRepository as PaymentSessionRemoteDataSource
import com.galrebex.paymentcomponent.data.repository.createPaymentInstrumentRepository
import com.galrebex.paymentcomponent.data.repository.createPaymentRepository
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createRetrofitWithAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.PaymentSetting
import payment.card.getFormatter
import payment.mapper.AuthorizeTransactionMapper
import payment.mapper.CreateTransactionMapper
import payment.mapper.PaymentInstrumentMapper
import payment.mapper.PaymentSettingsMapper
import payment.mapper.SetupPaymentInstrumentMapper
import java.io.File
import java.nio.file.Files
import java.time.YearMonth
import standins.DataServer
import standins.StandIns

/**
 * The payment component's data layer against the payment server's stand-in (stubs/standins, on this test's own data
 * folder): market settings and the card list, as the pay button and the card list load them.
 */
class PaymentRemoteDataSourcesTest {
    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own directory and
     * its own answer files.
     */
    private val data: File = Files.createTempDirectory("payments").toFile()
    /**
     * Started during construction, before the test body runs, on the folder that serve writes
     * into.
     */
    private val server = DataServer(data, commands = StandIns.paymentCommands).start()
    /**
     * A getter, so every read goes back to server.requests.
     */
    private val requests get() = server.requests
    /**
     * Writes the body served for endpoint name; for example, "fetchInstruments" becomes
     * fetchInstruments.json. Writing the same name again replaces the earlier body.
     */
    private fun serve(name: String, body: String) = File(data, "$name.json").writeText(body)
    /**
     * Lazy, so the base URL comes from the running server. The trailing slash matters because
     * Retrofit requires a base URL that ends in "/".
     */
    private val retrofit by lazy {
        createRetrofitWithAdapter(
            baseUrl = "${server.baseUrl}/",
            httpClient = OkHttpClient(),
            adapterFactory = ResultCallAdapterFactory.create(),
        )
    }

    /**
     * JUnit runs this after every test, including a failed one.
     */
    @After
    fun stop() {
        server.stop()
        data.deleteRecursively()
    }

    @Test
    fun `activating a market stores its Stripe setting, an error answer fails and keeps it`() = runBlocking {
        val repository = PaymentSessionRepository.createPaymentRepository(
            PaymentSessionRemoteDataSource.createPaymentRemoteDataSource(
                api = PaymentApi.create(retrofit),
                paymentSettingsMapper = PaymentSettingsMapper(),
                createTransactionMapper = CreateTransactionMapper(),
                authorizeTransactionMapper = AuthorizeTransactionMapper(),
            ),
        )
        // Two PSPs are listed, but only one configuration is given. The expected psps list below
        // holds a single PaymentSetting.Stripe, so OTHER must be dropped.
        serve("fetchPaymentSettings", """{"supportedPsps":["STRIPE","OTHER"],"stripeConfiguration":{"publishableKey":"pk_test_1"}}""")

        assertTrue(repository.activateMarket("SE").isSuccess)
        assertEquals(listOf(PaymentSetting.Stripe("pk_test_1")), repository.getSessionFlow().first()?.psps)
        // The market is sent as a query parameter, and exactly one request is logged.
        assertEquals(listOf("GET /fetchPaymentSettings?market=SE -> 200"), requests)

        serve("fetchPaymentSettings", """{"message":"unavailable"}""")
        // The .status file beside the body sets the HTTP code, so this call must come back as a
        // failure.
        File(data, "fetchPaymentSettings.status").writeText("500")
        assertTrue(repository.activateMarket("SE").isFailure)
        // After the failed call, the setting stored by the first activation is still there.
        assertEquals(listOf(PaymentSetting.Stripe("pk_test_1")), repository.getSessionFlow().first()?.psps)
    }

    @Test
    fun `the card list keeps Stripe cards with a valid expiry, and removing one calls the server`() = runBlocking {
        val repository = MarketPaymentRepository.createPaymentInstrumentRepository(
            PaymentInstrumentRemoteDataSource.createPaymentInstrumentRemoteDataSource(
                api = PaymentService.create(retrofit),
                paymentInstrumentsMapper = PaymentInstrumentMapper(getFormatter()),
                setupPaymentInstrumentMapper = SetupPaymentInstrumentMapper(),
            ),
        )
        // Only the id, the PSP and the expiry month vary between cards; the year is fixed at 2031.
        fun card(id: String, psp: String, month: String) =
            """{"paymentInstrumentId":"$id","customerID":"c1","psp":"$psp","status":"ACTIVE",
               "paymentMethod":{"option":"card","type":"card","card":{"brand":"visa","country":"SE","expiryMonth":"$month","expiryYear":"2031","displayValue":"4242"}}}"""
        // Month "13" cannot form a YearMonth, and pm_3 is on the OTHER PSP. Only pm_1 is expected
        // to survive.
        serve("fetchInstruments", """{"instruments":[${card("pm_1", "STRIPE", "7")},${card("pm_2", "STRIPE", "13")},${card("pm_3", "OTHER", "7")}]}""")

        assertTrue(repository.loadPaymentInstruments("SE").isSuccess)
        // From pm_1: a StripeId, expiry 2031-07 built from "7" and "2031", and a display name that
        // the formatter builds from the brand and "4242".
        assertEquals(
            listOf(PaymentInstrument(PaymentInstrumentId.StripeId("pm_1"), "4242", YearMonth.of(2031, 7), "visa", "Visa \u2022\u2022\u2022\u2022 4242")),
            repository.instrumentFlow.value.instruments,
        )

        assertTrue(repository.deletePaymentInstrument("SE", "pm_1").isSuccess)
        // Only the last logged request is checked: a DELETE that carries the market and the id as
        // query parameters.
        assertEquals("DELETE /removeInstrument?market=SE&paymentInstrumentId=pm_1 -> 200", requests.last())
    }
}
