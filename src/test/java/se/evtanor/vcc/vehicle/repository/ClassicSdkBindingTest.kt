/*
 * Boots Koin with the EUROPE_QA vehicle modules, a token source and a garage that maps one VIN,
 * after pointing that server's base URL at a local server started over a temporary copy of the
 * servers/tsp data. It then resolves ClassicSdk and reads the recorded requests to check the path,
 * vehicle id and Bearer header. The server, data copy, Koin context and system property are all
 * process-wide, so tearDown releases each of them.
 */
package se.evtanor.vcc.vehicle.repository

import app.privacy.redaction.personalInfoModule
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.car.cloud.classic.ClassicSdk
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.car.garage.domain.garage.SelectableCar
import garage.vehicles.GarageRepository
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.koinmodules.buildInfoModule
import se.evtanor.vcc.vehicle.tsp.TspServer
import standins.DataServer

/**
 * Classic cars (climate timers, widget): the ClassicSdk that the server-config vehicle modules bind
 * asks the TSP server of the config (here set to its stand-in, stubs/standins, on a copy of stubs/data
 * servers/tsp, whose classic car is YV1XZK1V0P2000003) for the car's status under its vehicle id, with the user's token,
 * and gives the decoded status; an unknown VIN sends nothing.
 */
@RunWith(RobolectricTestRunner::class)
class ClassicSdkBindingTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own copy of the
     * data, which tearDown deletes.
     */
    private val data: File = Files.createTempDirectory("tsp").toFile().also { File(AppStart.DATA, "servers/tsp").copyRecursively(it) }
    /**
     * The server starts while the class is being constructed, before the test body runs, and
     * records every request it answers in received.
     */
    private val server = DataServer(data).start()

    /**
     * Only lookupVin is answered, and only "VIN1" resolves to a vehicle id; every other member
     * throws through error(), so any other call fails the test.
     */
    private val garage = object : GarageRepository {
        override fun lookupVin(vin: String): Result<String> =
            if (vin == "VIN1") Result.success("YV1XZK1V0P2000003") else Result.failure(NoSuchElementException(vin))
        override suspend fun refreshManageableCars() = error("not used")
        override suspend fun getManageableCars(withEX30: Boolean): Result<List<ManageableCar>> = error("not used")
        override suspend fun getSelectableCars(): Result<List<SelectableCar>> = error("not used")
        override suspend fun fetchSelectableCars(): Result<List<SelectableCar>> = error("not used")
        override suspend fun fetchLastSelectedManageableCars(): Result<List<ManageableCar>> = error("not used")
        override suspend fun unselectCar(): Result<Unit> = error("not used")
        override fun observeVehicles(withEX30: Boolean): Flow<List<ManageableCar>> = error("not used")
        override suspend fun getManageableCar(vehicleId: String): Result<ManageableCar> = error("not used")
        override suspend fun fetchManageableCars(withEX30: Boolean): Result<List<ManageableCar>> = error("not used")
    }

    /**
     * Koin is stopped first because startKoin throws if a global context is still running, which
     * would break the next test in the same JVM.
     */
    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        data.deleteRecursively()
        System.clearProperty("tsp.EUROPE_QA.baseUrl")
    }

    @Test
    fun boundClassicSdkFetchesTheStatusFromTheTspServer() = runBlocking {
        // The property has to be set before startKoin, because the modules for TspServer.EUROPE_QA
        // are built and resolved afterwards.
        System.setProperty("tsp.EUROPE_QA.baseUrl", "${server.baseUrl}/")
        val context = RuntimeEnvironment.getApplication()
        val koin = startKoin {
            androidContext(context)
            modules(
                buildInfoModule(context) + app.observability.di.module + personalInfoModule() +
                    getVehicleModules(TspServer.EUROPE_QA) +
                    module {
                        // Each call returns "token-1", which is the Bearer value the request
                        // assertion expects.
                        single<SuspendStringSource> { SuspendStringSource { Result.success("token-1") } }
                        single<GarageRepository> { garage }
                    },
            )
        }.koin
        val sdk = koin.get<ClassicSdk>()

        val status = sdk.getVehicleStatus("VIN1").getOrThrow()
        // "VIN2" fails lookupVin, so the SDK returns a failure without sending any request.
        val unknown = sdk.getVehicleStatus("VIN2")

        assertEquals(true, status.carLocked)
        // A list with a single entry shows that the unknown VIN added no request to the server's
        // log.
        assertEquals(
            listOf("GET /customerapi/rest/vehicles/YV1XZK1V0P2000003/status -> 200 Bearer token-1"),
            server.received.map { "${it.line} ${it.headers.getFirst("Authorization")}" },
        )
        assertTrue(unknown.isFailure)
    }
}
