package com.galrebex.car.dalralix.data.repository

import app.climate.state.ClimateRunState
import app.climate.state.RunningTime
import app.dalralix.error.DalraLixInvocationError
import car.availability.UnavailableState
import com.galrebex.car.climate.domain.entity.ActionType
import com.galrebex.car.climate.domain.usecase.GetClimateStateUseCase
import com.galrebex.car.cloud.invocation.InvocationServerChannel
import com.galrebex.car.dalralix.data.entity.ActionInvocationType
import com.galrebex.car.dalralix.data.manager.DalraLixDataManager
import com.galrebex.car.dalralix.data.manager.DalraLixDependenciesStatusManager
import com.galrebex.car.dalralix.data.manager.DalraLixFeedbackManager
import com.galrebex.car.dalralix.data.manager.DalraLixInvocationManager
import com.galrebex.car.dalralix.data.manager.createDalraLixDependenciesStatusManager
import com.galrebex.car.dalralix.data.manager.createDalraLixInvocationManager
import com.galrebex.car.dalralix.data.source.DalraLixInvocationSource
import com.galrebex.car.dalralix.data.source.create
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.soldero.domain.usecase.SoldeRoStateUseCase
import com.galrebex.conncar.mdapi.InvocationProtos.PreCleaningRequest
import com.galrebex.conncar.mdapi.InvocationProtos.Status
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import dalralix.repository.VinStatusRepository
import io.mockk.mockk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import soldero.domain.entity.SoldeRoState

/**
 * Purify the cabin air (the air-quality screen's start, through the repository dalraLixDataModule
 * binds over the invocation manager): with climate and remote engine start off, start sends
 * InvocationService.PreCleaning with start set for the car; while climate runs, start is refused
 * with a start error and nothing goes to the car.
 */
class AirPurificationStartTest {

    private val vin = Vin("YV1TEST0000000022")
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val climate = MutableStateFlow<ClimateRunState>(ClimateRunState.IdleState())

    @After
    fun tearDown() = scope.cancel()

    private fun repository(server: InvocationServerChannel): Triple<VinStatusRepository, DalraLixInvocationManager, DalraLixDependenciesStatusManager> {
        val dependencies = DalraLixDependenciesStatusManager.createDalraLixDependenciesStatusManager(
            climateStatus = object : GetClimateStateUseCase {
                override fun invoke(vin: Vin) = climate
            },
            engineRemoteStatus = SoldeRoStateUseCase { MutableStateFlow(SoldeRoState.Idle) },
            carAvailabilityStatus = { MutableStateFlow<UnavailableState?>(UnavailableState.Available) },
            applicationScope = scope,
        )
        val invocations = DalraLixInvocationManager.createDalraLixInvocationManager(
            invocationSource = DalraLixInvocationSource.create({ Result.success(InvocationServiceCoroutineStub(server)) }, Logger),
            dependenciesStatusManager = dependencies,
            logger = Logger,
            applicationScope = scope,
        )
        val repository = VinStatusRepository.create(
            invocationManager = invocations,
            dataManager = mockk<DalraLixDataManager>(),
            feedbackManager = mockk<DalraLixFeedbackManager>(),
            logger = Logger,
            applicationScope = scope,
        )
        // While the air-quality screen shows, its state (DalraLixDataManager) keeps observing what may block a start.
        scope.launch { dependencies.isEnabled(vin).collect {} }
        return Triple(repository, invocations, dependencies)
    }

    @Test
    fun startSendsPreCleaningForAnIdleCarAndIsRefusedWhileClimateRuns() = runBlocking {
        val server = InvocationServerChannel(listOf(Status.SENT, Status.SUCCESS).map { it.number })
        val (repository) = repository(server)

        repository.cancelUpdates(vin.value)

        withTimeout(5_000) { while (server.requests.isEmpty()) delay(10) }
        val start = server.requests.single() as PreCleaningRequest
        assertEquals(listOf("invocation.InvocationService/PreCleaning"), server.methods)
        assertTrue(start.start)
        assertEquals(vin.value, start.request.vin)

        val busy = InvocationServerChannel(listOf(Status.SENT, Status.SUCCESS).map { it.number })
        climate.value = ClimateRunState.RunningState(RunningTime.RemainingMinutes(10), ActionType.HEATING)
        val (busyRepository, busyInvocations, busyDependencies) = repository(busy)
        withTimeout(5_000) { busyDependencies.isEnabled(vin).first { it } }
        val refused = scope.async { withTimeout(5_000) { busyInvocations.getInvocationStatus(vin).filterNotNull().first() } }

        busyRepository.cancelUpdates(vin.value)

        assertEquals(DalraLixInvocationError(ActionInvocationType.START), refused.await())
        assertEquals(emptyList<Any>(), busy.requests)
    }
}
