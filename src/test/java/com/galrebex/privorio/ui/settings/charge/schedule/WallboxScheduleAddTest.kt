/*
 * Runs the real repository, view-data mapper and schedule orchestrator together over an in-memory
 * GraphQL double, so nothing touches the network or local storage. open() builds the repository
 * over server(), loads the wallbox list once, wires the mapper and orchestrator to one shared Main
 * scope and calls onStart. The test then edits the start hour and minute and calls navigateBack,
 * which submits the timer through createTimer. The sent list and the closed flag belong to the
 * test instance, so both open() calls in the test share them. setUp must run before open(),
 * because the scope is built on Dispatchers.Main.
 */
package com.galrebex.privorio.ui.settings.charge.schedule

import app.locale.time.DateTimeHelper
import app.privorio.input.CreateTimerInput
import app.privorio.mutation.CreateTimerMutation
import app.privorio.mutation.WallboxesQuery
import app.tracking.ScreenEventTracker
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.presentation.ScreenCloser
import com.galrebex.privorio.data.client.GraphQL
import com.galrebex.privorio.data.datasource.PrivorioGraphQLDataSource
import com.galrebex.privorio.data.datasource.PrivorioLocalDataSource
import com.galrebex.privorio.data.datasource.createGraphQlDataSource
import com.galrebex.privorio.data.repository.createPrivorioRepository
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import repository.WallboxRepository

/**
 * The wallbox charge schedule: adding a schedule opens with the default 22:00-06:00, a changed start
 * time is saved as CreateTimer for the wallbox on every day of the week, the new timer joins the
 * wallbox's timers and the screen closes; a wallbox the server no longer knows shows the "unable to
 * set" view and the screen stays.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WallboxScheduleAddTest {

    /**
     * Every CreateTimer input the double receives, in call order; it is checked with single()
     * after the first save and before the second open adds another input.
     */
    private val sent = mutableListOf<CreateTimerInput>()
    /**
     * Set only by the ScreenCloser handed to ScheduleNavigation, so true means the orchestrator
     * asked to close the screen.
     */
    private var closed = false
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        // UnconfinedTestDispatcher starts launched coroutines at once on the calling thread, so
        // the view state has settled by the time each assertion runs, with no time to advance.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        // The scope is cancelled before Main is reset, which stops the two collectors and any
        // orchestrator work still pending.
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Every query gets the same paired, online wallbox "wb-1" with no timers, whatever query is
     * passed; unknownWallbox changes only the answer to the mutation.
     */
    private fun server(unknownWallbox: Boolean) = object : GraphQL {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Query.Data> make(query: Query<ResultT>): ApolloResponse<ResultT> {
            val wallbox = WallboxesQuery.Privorio(
                "wb-1",
                WallboxesQuery.Configuration(
                    PairingStatus.PAIRED, PrivorioType.UNI_DIRECTIONAL, true, 32, PrivorioAccess.PRIVATE,
                    ChargingCableLockStatus.LOCKED, 16, 0, PrivorioModel.GHOST_ONE, "Europe/Stockholm",
                ),
                WallboxesQuery.Status(ConnectivityStatus.ONLINE, ChargingState.AVAILABLE, 0, 0.0, 0.0, false, null, false),
                emptyList(),
            )
            val data: Query.Data = WallboxesQuery.Data(listOf(wallbox))
            // The unchecked cast assumes WallboxesQuery is the only query sent on this path.
            return ApolloResponse.Builder(query, UUID.randomUUID(), data as ResultT).build()
        }

        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Mutation.Data> make(mutation: Mutation<ResultT>): ApolloResponse<ResultT> {
            // Every mutation is cast to CreateTimerMutation, so the path under test must send no
            // other mutation. The input is recorded before the answer is built.
            val input = (mutation as CreateTimerMutation).input
            sent += input
            // When refused, the payload has no timer and one PrivorioNotFoundError. Otherwise
            // timer "t-1" echoes the submitted start, end and days.
            val answer = if (unknownWallbox) {
                CreateTimerMutation.CreateTimer(
                    null,
                    listOf(CreateTimerMutation.Error("PrivorioNotFoundError", CreateTimerMutation.OnPrivorioNotFoundError("gone"))),
                )
            } else {
                CreateTimerMutation.CreateTimer(
                    CreateTimerMutation.PrivorioTimer("t-1", true, input.startTime, input.endTime, input.days, false),
                    null,
                )
            }
            return ApolloResponse.Builder(mutation, UUID.randomUUID(), CreateTimerMutation.Data(answer) as ResultT).build()
        }

        // Any subscription fails the test at once.
        override suspend fun <ResultT : Subscription.Data> make(subscription: Subscription<ResultT>): Flow<ApolloResponse<ResultT>> =
            error("no subscription expected")
    }

    /**
     * What a test needs after open(): the orchestrator to drive, its view data to read, and the
     * repository to inspect stored timers.
     */
    private class Opened(val screen: ScheduleView, val viewData: PrivorioGarleTiaContract.PrivorioGarleTiaViewModel, val wallboxes: WallboxRepository)

    private fun open(unknownWallbox: Boolean): Opened {
        /**
         * The local data source is a proxy whose every call throws, so the test fails if the
         * repository reaches local storage on this path.
         */
        val repository = WallboxRepository.createPrivorioRepository(
            privorioGraphQLDataSource = PrivorioGraphQLDataSource.createGraphQlDataSource(server(unknownWallbox)),
            privorioLocalDataSource = Proxy.newProxyInstance(
                PrivorioLocalDataSource::class.java.classLoader, arrayOf(PrivorioLocalDataSource::class.java),
            ) { _, _, _ -> error("no local call expected") } as PrivorioLocalDataSource,
            getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
                override fun getCurrentUser(): Result<User> = Result.success(User("sub", "user-1", "Ada", "Lovelace", "SE"))
            },
        )
        /**
         * Loading the list first gives the filterNotNull flow handed to the orchestrator a wallbox
         * list to emit.
         */
        runBlocking { assertTrue(repository.getWallboxes().isSuccess) }
        /**
         * The analytics sink drops every event and reports no trackers, so tracking calls have no
         * effect.
         */
        val tracker = ScreenEventTracker(
            object : Analytics {
                override fun trackEvent(
                    event: Analytics.AnalyticsEvent,
                    params: Map<Analytics.AnalyticsParam, Any>,
                    trackers: Set<Analytics.Trackers>,
                ) = Unit
            },
            object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            },
        )
        val viewData = PrivorioGarleTiaContract.createViewDataMapper(DateTimeHelper(), true, viewScope)
        // The compose view shows both times for as long as it is on screen.
        viewScope.launch { viewData.startTime.collect { } }
        viewScope.launch { viewData.endTime.collect { } }
        /**
         * privorioId must match the "wb-1" the double returns. timerId is null, and the first open
         * shows the default times.
         */
        val screen = ScheduleView.createOrchestrator(
            presentable = viewData,
            navigation = ScheduleNavigation(ScreenCloser { closed = true }),
            analytics = ScheduleAnalytics("privorio charge schedule view", tracker),
            privorioId = "wb-1",
            timerId = null,
            getWallboxesFlowUseCase = { repository.getWallboxesFlow().filterNotNull() },
            createTimerUseCase = repository::createTimer,
            modifyTimerUseCase = repository::modifyTimer,
            deleteTimerUseCase = repository::deleteTimer,
            viewCoroutineScope = viewScope,
        )
        /**
         * onStart must run before the view data is read. Under the unconfined dispatcher, the
         * default times are already set when open() returns.
         */
        screen.onStart()
        return Opened(screen, viewData, repository)
    }

    @Test
    fun aNewScheduleIsCreatedForEveryDayAndARefusedOneShowsTheErrorView() {
        val added = open(unknownWallbox = false)
        assertEquals("22:00", added.viewData.startTime.value)
        assertEquals("06:00", added.viewData.endTime.value)

        // Hour 23 and minute 30 move the start to "23:30" while the end stays "06:00".
        // navigateBack is what submits the edit.
        added.viewData.startHour.value = 23
        added.viewData.startMinute.value = 30
        added.screen.navigateBack()

        val input = sent.single()
        assertEquals(listOf<Any>("wb-1", "23:30", "06:00"), listOf(input.privorioId, input.startTime, input.endTime))
        // Seven distinct days means each weekday appears once; a repeated day would shrink the
        // set.
        assertEquals(7, input.days.toSet().size)
        assertTrue(closed)
        // The repository keeps the timer from the mutation answer, so the stored wallbox holds
        // exactly one timer with the edited window.
        val timers = runBlocking { added.wallboxes.getWallboxesFlow().value!!.single().timers }
        assertEquals(listOf("23:30" to "06:00"), timers.map { it.startTime to it.endTime })

        // closed is shared by both opens, so it is cleared here. sent is not cleared; the single()
        // check above has already run.
        closed = false
        val refused = open(unknownWallbox = true)
        // No edit is made, so the default window is submitted and refused.
        refused.screen.navigateBack()

        assertFalse(closed)
        // On refusal, the screen stays open, switches to the error view and turns loading off.
        assertEquals(PrivorioGarleTiaViewType.UNABLE_TO_SET_ERROR_VIEW, refused.viewData.viewType.value)
        assertFalse(refused.viewData.isLoading.value)
    }
}
