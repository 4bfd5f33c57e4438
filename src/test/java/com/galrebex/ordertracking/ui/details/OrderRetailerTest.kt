package com.galrebex.ordertracking.ui.details

import app.dto.OrderDTO
import app.dto.OrderLineDTO
import app.dto.PartnerDTO
import app.dto.SalesModelInfoDTO
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetEnvironmentFlowUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.retailer.retailerDataModule
import com.galrebex.ordertracking.retailer.retailerDomainModule
import com.sun.net.httpserver.HttpServer
import interceptor.ObservabilityHttpInterceptor
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The retailer of a tracked order: the order details ask the order server (the VCC server that settings name, here
 * this machine's) for the order's retailer by its partner code, through the order tracking retailer modules, and show
 * its name and the address of the order's facility.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OrderRetailerTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val requests = LinkedBlockingQueue<String>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val koinApp = koinApplication()
    private val defaultLocale = Locale.getDefault()

    @Before
    fun setUp() {
        Dispatchers.setMain(Dispatchers.Unconfined)
        Locale.setDefault(Locale.US)
    }

    @After
    fun tearDown() {
        scope.cancel()
        koinApp.close()
        server.stop(0)
        System.clearProperty("vcc.production.baseUrl")
        Dispatchers.resetMain()
        Locale.setDefault(defaultLocale)
    }

    @Test
    fun theOrderDetailsShowTheOrdersRetailer() = runBlocking {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI}"
            // The server lists another retailer first: the one whose facility has the order's code is shown.
            val bytes = """{"status":200,"data":[
                {"partnerNames":[{"name":"Other Cars"}],"facilities":[{"parmaPartnerCode":"SE999"}]},
                {"partnerNames":[{"name":"Bil i Nord"}],"facilities":[{"parmaPartnerCode":"SE100",
                  "addresses":[{"addressLine1":"Storgatan 1","postalCode":"90325","city":"Umea","countryCode":"SE"}]}]}]}""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("vcc.production.baseUrl", "http://127.0.0.1:${server.address.port}/")
        val koin = koinApp.modules(retailerDataModule, retailerDomainModule, module {
            single { GetEnvironmentFlowUseCase { flowOf(Environment.Prod) } }
            // The app's call tracing, which every client adds, passes the call on.
            single<ObservabilityHttpInterceptor> {
                object : ObservabilityHttpInterceptor {
                    override fun setSpanCluster(spanCluster: String?) = Unit
                    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request())
                }
            }
        }).koin
        val orders = mockk<OrderTrackingUseCase> {
            every { getOrderTracking("order-1", true) } returns flowOf(
                OrderDTO(
                    displayOrderId = "A123",
                    partner = PartnerDTO(parmaPartnerCode = "SE100"),
                    orderLine = OrderLineDTO(salesModelInfo = SalesModelInfoDTO(type = "CASH"), productCategory = "CAR"),
                ),
            )
        }
        val screen = OrderTrackingDetailsContract.createPresenter()

        OrderTrackingDetailsViewOrchestrator.createOrchestrator(
            screen,
            BackNavigationWrapper(mockk(relaxed = true)),
            OrderTrackingAnalytics("order details", mockk(relaxed = true)),
            "order-1",
            orders,
            koin.get(),
            scope,
            mockk { coEvery { this@mockk.invoke(any()) } returns Result.failure(IllegalStateException("no subscription")) },
            mockk(relaxed = true),
        ).onStart()

        val dealership = withTimeout(10_000) { screen.dealership.first { "\n" in it } }
        assertEquals("Bil i Nord\nStorgatan 1,90325 Umea,\nSweden", dealership)
        assertEquals("GET /retailers?parmaPartnerCodes=SE100", requests.poll())
        assertFalse(screen.hasDealershipError.value)
    }
}
