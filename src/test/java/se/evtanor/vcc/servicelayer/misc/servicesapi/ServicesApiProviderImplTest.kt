package se.evtanor.vcc.servicelayer.misc.servicesapi

import android.content.Context
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.servicesapi.model.ServiceStateUpdate
import com.galrebex.servicesapi.model.ServiceStatus
import com.galrebex.utils.ApiResult
import com.sun.net.httpserver.HttpServer
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import se.evtanor.vcc.cepmob.model.CepmobConfiguration
import se.evtanor.vcc.managers.ServerSettings
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Privacy settings read and switch the car's user services through ServicesApiProvider, on the user-services URL of
 * the cepmob configuration (a server on this machine here): a failed lookup or call comes back as a Failure, never
 * thrown, and the next call tries again.
 */
class ServicesApiProviderImplTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private var status = 200
    private var body = ""
    private val requests = mutableListOf<String>()
    private val configuration = mockk<CepmobConfigurationRepository>()
    private val provider by lazy {
        server.createContext("/") { exchange ->
            requests += "${exchange.requestMethod} ${exchange.requestURI.path} " +
                "${exchange.requestHeaders.getFirst("Accept-Language")} ${exchange.requestHeaders.getFirst("Authorization")} " +
                exchange.requestBody.readBytes().decodeToString()
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        ServicesApiProviderImpl(configuration, ServerSettings(), mockk<Context>(), SuspendStringSource { Result.success("t0k") })
    }
    private val url get() = "http://127.0.0.1:${server.address.port}/"

    @After
    fun stop() = server.stop(0)

    @Test
    fun `a failed configuration lookup is a failure, the next call reads the status list`() = runBlocking {
        val down = IllegalStateException("no cepmob")
        coEvery { configuration.getConfiguration() } returnsMany listOf(
            Result.failure(down),
            Result.success(CepmobConfiguration("tc", url, null, null)),
        )
        assertSame(down, (provider.getServicesStatus("VIN1", "sv-SE") as ApiResult.Failure).exception)

        body = """[{"serviceId":"s1","enabled":true,"readOnly":false}]"""
        val statuses = provider.getServicesStatus("VIN1", "sv-SE")
        assertEquals(listOf(ServiceStatus("s1", true, false)), (statuses as ApiResult.Success).value)
        assertEquals(listOf("GET /userservices/services/status/VIN1 sv-SE Bearer t0k "), requests)
    }

    @Test
    fun `switching a service sends the new state, an error status is a failure`() = runBlocking {
        coEvery { configuration.getConfiguration() } returns Result.success(CepmobConfiguration("tc", url, null, null))
        status = 204
        assertEquals(ApiResult.Success(Unit), provider.updateService("VIN1", ServiceStateUpdate("s1", false)))
        assertTrue(requests.single().startsWith("PUT /userservices/service/VIN1 "))
        assertTrue(requests.single().endsWith("""{"serviceId":"s1","enabled":false}"""))

        status = 500
        val failure = provider.updateService("VIN1", ServiceStateUpdate("s1", true)) as ApiResult.Failure
        assertEquals(500, (failure.exception as HttpException).code())
    }
}
