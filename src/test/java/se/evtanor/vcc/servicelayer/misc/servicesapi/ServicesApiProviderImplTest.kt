package se.evtanor.vcc.servicelayer.misc.servicesapi

import android.content.Context
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.servicesapi.model.ServiceStateUpdate
import com.galrebex.servicesapi.model.ServiceStatus
import com.galrebex.utils.ApiResult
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
import java.io.File
import java.nio.file.Files
import se.evtanor.vcc.application.AppStart
import standins.DataServer

/**
 * Privacy settings read and switch the car's user services through ServicesApiProvider, on the user-services URL of
 * the cepmob configuration (the entry-point service's stand-in, stubs/standins, on a copy of stubs/data
 * servers/cepmob): a failed lookup or call comes back as a Failure, never thrown, and the next call tries again.
 */
class ServicesApiProviderImplTest {
    private companion object {
        const val VIN = AppStart.FIRST_VIN
    }

    /**
     * A private copy lets a test write status overrides without changing the shared data.
     */
    private val data: File = Files.createTempDirectory("cepmob").toFile().also { File(AppStart.DATA, "servers/cepmob").copyRecursively(it) }
    private val server = DataServer(data).start()
    private val configuration = mockk<CepmobConfigurationRepository>()
    /**
     * The token source always returns "t0k", which is expected in requests as "Bearer t0k".
     */
    private val provider = ServicesApiProviderImpl(configuration, ServerSettings(), mockk<Context>(), SuspendStringSource { Result.success("t0k") })
    /**
     * Recomputed on each read from the server's base URL, with a slash appended.
     */
    private val url get() = "${server.baseUrl}/"

    /** The requests the stand-in answered, each with its language, token and body. */
    private val requests get() = server.received.map {
        "${it.line} ${it.headers.getFirst("Accept-Language")} ${it.headers.getFirst("Authorization")} ${it.body}"
    }

    @After
    fun stop() {
        server.stop()
        data.deleteRecursively()
    }

    @Test
    fun `a failed configuration lookup is a failure, the next call reads the status list`() = runBlocking {
        val down = IllegalStateException("no cepmob")
        // The first lookup gets the failure; the second and any later ones get the success.
        coEvery { configuration.getConfiguration() } returnsMany listOf(
            Result.failure(down),
            Result.success(CepmobConfiguration("tc", url, null, null)),
        )
        // assertSame requires the very exception from the lookup, not a wrapper around it.
        assertSame(down, (provider.getServicesStatus(VIN, "sv-SE") as ApiResult.Failure).exception)

        val statuses = provider.getServicesStatus(VIN, "sv-SE")
        assertEquals(listOf(ServiceStatus("s1", true, false), ServiceStatus("s2", false, false)), (statuses as ApiResult.Success).value)
        // A GET has an empty body, which leaves the trailing space after the token.
        assertEquals(listOf("GET /userservices/services/status/$VIN -> 200 sv-SE Bearer t0k "), requests)
    }

    @Test
    fun `switching a service sends the new state, an error status is a failure`() = runBlocking {
        // The same configuration is returned on every call in this test.
        coEvery { configuration.getConfiguration() } returns Result.success(CepmobConfiguration("tc", url, null, null))
        assertEquals(ApiResult.Success(Unit), provider.updateService(VIN, ServiceStateUpdate("s1", false)))
        // single() also proves that exactly one request reached the server so far.
        assertTrue(requests.single().startsWith("PUT /userservices/service/$VIN -> 200 "))
        assertTrue(requests.single().endsWith("""{"serviceId":"s1","enabled":false}"""))

        File(data, "userservices/service/$VIN.status").writeText("500")
        val failure = provider.updateService(VIN, ServiceStateUpdate("s1", true)) as ApiResult.Failure
        // The failure carries Retrofit's HttpException, so the status code is read from it.
        assertEquals(500, (failure.exception as HttpException).code())
    }
}
