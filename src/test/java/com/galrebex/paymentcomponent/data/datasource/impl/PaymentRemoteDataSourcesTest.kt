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
import com.sun.net.httpserver.HttpServer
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
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.YearMonth

/** The payment component's data layer against a payment server on this machine: market settings and the card list, as the pay button and the card list load them. */
class PaymentRemoteDataSourcesTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private var status = 200
    private var body = ""
    private val requests = mutableListOf<String>()
    private val retrofit by lazy {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path}?${exchange.requestURI.query}"
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        createRetrofitWithAdapter(
            baseUrl = "http://127.0.0.1:${server.address.port}/",
            httpClient = OkHttpClient(),
            adapterFactory = ResultCallAdapterFactory.create(),
        )
    }

    @After
    fun stop() = server.stop(0)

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
        body = """{"supportedPsps":["STRIPE","OTHER"],"stripeConfiguration":{"publishableKey":"pk_test_1"}}"""

        assertTrue(repository.activateMarket("SE").isSuccess)
        assertEquals(listOf(PaymentSetting.Stripe("pk_test_1")), repository.getSessionFlow().first()?.psps)
        assertEquals(listOf("GET /fetchPaymentSettings?market=SE"), requests)

        status = 500
        body = """{"message":"unavailable"}"""
        assertTrue(repository.activateMarket("SE").isFailure)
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
        fun card(id: String, psp: String, month: String) =
            """{"paymentInstrumentId":"$id","customerID":"c1","psp":"$psp","status":"ACTIVE",
               "paymentMethod":{"option":"card","type":"card","card":{"brand":"visa","country":"SE","expiryMonth":"$month","expiryYear":"2031","displayValue":"4242"}}}"""
        body = """{"instruments":[${card("pm_1", "STRIPE", "7")},${card("pm_2", "STRIPE", "13")},${card("pm_3", "OTHER", "7")}]}"""

        assertTrue(repository.loadPaymentInstruments("SE").isSuccess)
        assertEquals(
            listOf(PaymentInstrument(PaymentInstrumentId.StripeId("pm_1"), "4242", YearMonth.of(2031, 7), "visa", "Visa \u2022\u2022\u2022\u2022 4242")),
            repository.instrumentFlow.value.instruments,
        )

        body = "{}"
        assertTrue(repository.deletePaymentInstrument("SE", "pm_1").isSuccess)
        assertEquals("DELETE /removeInstrument?market=SE&paymentInstrumentId=pm_1", requests.last())
    }
}
