/*
 * Invokes SelectVehicleUseCase with a mocked vehicle repository. Stubs append the stored app mode,
 * the registered C3 id and the saved analytics parameters to lists the tests read. The current
 * user and the subscription status are stubbed to fail, and the car-information feature switch is
 * off. The first test shows selection still succeeds under those failures. The last test takes the
 * TSP path, where the repository returns a TspVehicleRepositoryImpl whose select callback reports
 * an error.
 */
package se.evtanor.vcc.domain.vehicle

import app.session.AppModeStore
import c3analytics.RegisterC3AnalyticsUseCase
import car.mode.AppMode
import car.mode.CarMode
import com.galrebex.analytics.parameters.AnalyticsGlobalParameters
import com.galrebex.car.garage.domain.garage.model.CarType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.CarRemoteConfigurationsLoader
import com.galrebex.subscriptions.domain.usecase.CarInformationUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.servicelayer.tsp.model.TspException
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import vehicle.info.VehicleService

/**
 * Selecting a car: the app switches to the car's mode, the car is registered for C3 analytics and
 * its analytics parameters are saved; a car without a VIN can't be selected.
 */
class SelectVehicleUseCaseTest {

    /**
     * App modes passed to setAppMode, in order.
     */
    private val stored = mutableListOf<AppMode>()
    /**
     * Ids passed to the C3 analytics registration.
     */
    private val registered = mutableListOf<String>()
    /**
     * Each analytics parameter map saved.
     */
    private val saved = mutableListOf<Map<AnalyticsGlobalParameters, String>>()
    /**
     * Strict mock; each test stubs getVehicle for its own id, and any other call throws.
     */
    private val repository = mockk<VehicleRepository>()

    /**
     * getCarInformationFlowUseCase is a strict mock, so with the car-information switch returning
     * false any call to it would throw.
     */
    private fun selectVehicle() = SelectVehicleUseCase(
        vehicleRepository = repository,
        selectAppModeUseCase = object : AppModeStore {
            // Records the mode and reports success.
            override suspend fun setAppMode(appMode: AppMode): Result<Unit> {
                stored += appMode
                return Result.success(Unit)
            }
        },
        getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
            // No signed-in user; selection must not depend on one.
            override fun getCurrentUser() = Result.failure<com.galrebex.user.domain.entity.User>(IllegalStateException("signed out"))
        },
        loadCarRemoteConfigurations = CarRemoteConfigurationsLoader { _, _ -> Result.success(Unit) },
        isCodevCarUseCase = { false },
        getCarInformationFlowUseCase = mockk<CarInformationUseCase>(),
        supportsLoadVehicleFeaturesUsingCarInformation = { false },
        saveVehicleAnalyticsParameters = { saved += it; Result.success(Unit) },
        registerC3AnalyticsUseCase = RegisterC3AnalyticsUseCase { registered += it },
        getVocSubscriptionStatusUseCase = { Result.failure(IllegalStateException("offline")) },
    )

    /**
     * A relaxed vehicle with the id, VIN, type VOCMO and no summary stubbed; every other property
     * gets a default value.
     */
    private fun vehicle(id: String, vin: Vin?) = mockk<VehicleService>(relaxed = true).also {
        every { it.vehicleId } returns id
        every { it.vin } returns vin
        every { it.vehicleType } returns VehicleType.VOCMO
        every { it.vehicleSummary } returns null
    }

    @Test
    fun selectingACarStoresItsModeAndAnalytics() = runBlocking {
        val vin = Vin("YV1AAAAAAAA000001")
        // The repository returns this VIN-bearing car for car-1.
        every { repository.getVehicle("car-1") } returns Result.success(vehicle("car-1", vin))

        assertTrue(selectVehicle()("car-1").isSuccess)

        // The stored mode carries the id and VIN, with CarType.ICup for this VOCMO car.
        assertEquals(listOf<AppMode>(CarMode("car-1", vin, CarType.ICup)), stored)
        assertEquals(listOf("car-1"), registered)
        // single() also requires that exactly one parameter map was saved.
        val parameters = saved.single()
        // Remote control type icup for the same VOCMO car.
        assertEquals("icup", parameters[AnalyticsGlobalParameters.REMOTE_CONTROL_TYPE])
        // A failed subscription lookup is reported as not connected, without failing the selection.
        assertEquals("non connected", parameters[AnalyticsGlobalParameters.CONNECTED_EXPERIENCE])
        // The charging status expected for this car, whose summary is null.
        assertEquals("not connected first time", parameters[AnalyticsGlobalParameters.CHARGING_STATUS])
    }

    @Test
    fun aCarWithoutVinIsNotSelected() = runBlocking {
        // The same kind of car, but with a null VIN.
        every { repository.getVehicle("car-2") } returns Result.success(vehicle("car-2", null))

        // Failure with a null VIN.
        assertTrue(selectVehicle()("car-2").isFailure)
        // Nothing is stored or registered, so the VIN is checked before the mode is stored.
        assertTrue(stored.isEmpty())
        assertTrue(registered.isEmpty())
    }

    @Test
    fun aRefusedClassicSelectFailsWithTheServerError() {
        // The classic TSP vehicle service type, fully qualified to tell it apart from
        // vehicle.info.VehicleService.
        val classic = mockk<se.evtanor.vcc.managers.VehicleService>(relaxed = true)
        // The account relation reports the car as verified.
        every { classic.accountRelation?.isVerified } returns true
        // A relaxed error whose only stubbed value is the UnknownError type.
        val refused = mockk<VOCError>(relaxed = true).also { every { it.errorType } returns VOCErrorType.UnknownError }
        // select answers at once by completing the SimpleResponse passed in with the refused
        // error.
        every { classic.select(any()) } answers { firstArg<SimpleResponse>().onCompleted(refused) }
        // Relaxed, with its TSP vehicle, id, VIN and type stubbed below.
        val car = mockk<TspVehicleRepositoryImpl>(relaxed = true)
        every { car.tspVehicle } returns classic
        every { car.vehicleId } returns "car-3"
        every { car.vin } returns Vin("YV1AAAAAAAA000003")
        every { car.vehicleType } returns VehicleType.TSP
        // The repository hands back this TSP car for car-3.
        every { repository.getVehicle("car-3") } returns Result.success(car)

        // A second resume of the call's continuation is reported here, as the app's crash.
        val crashes = mutableListOf<Throwable>()
        // The handler gathers any uncaught exception from coroutines under this runBlocking, while
        // the selection's Result is returned separately.
        val result = runBlocking(CoroutineExceptionHandler { _, e -> crashes += e }) { selectVehicle()("car-3") }

        // No exception escaped to the handler: the error arrived once, through the result.
        assertEquals(emptyList<Throwable>(), crashes)
        // The server's refusal becomes a TspException inside the failed Result.
        assertTrue(result.exceptionOrNull() is TspException)
    }
}
