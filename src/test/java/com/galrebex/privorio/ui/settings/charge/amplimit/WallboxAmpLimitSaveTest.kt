/*
 * Builds the charge current limit screen with AmpLimitView.createOrchestrator on top of the real
 * repository, whose GraphQL layer talks to an in-test object that records every
 * SetChargingAmpLimit input. The test opens a screen, reads the view data's limit, maximum and
 * save state, picks a new limit and saves. It then opens a second screen whose server refuses the
 * limit. The sent list, the closed flag and viewScope are shared by both screens, so closed is
 * reset between them. An unconfined Main dispatcher lets the save finish inside the call, so the
 * assertions can follow directly.
 */
package com.galrebex.privorio.ui.settings.charge.amplimit

import app.privorio.input.SetChargingAmpLimitInput
import app.privorio.mutation.SetChargingAmpLimitMutation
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
import kotlinx.coroutines.launch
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
 * The wallbox's charge current limit: the screen opens with the wallbox's limit and maximum, a new
 * limit enables save, and save sends SetChargingAmpLimit for the wallbox and closes; a limit the
 * wallbox refuses as out of range shows the "unable to set" view and keeps the screen open.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WallboxAmpLimitSaveTest {

    /**
     * Inputs in send order; the exact list is compared, so an extra save on the first screen would
     * fail the test.
     */
    private val sent = mutableListOf<SetChargingAmpLimitInput>()
    /**
     * Set only by the ScreenCloser passed to the navigation, so true means the screen asked to
     * close.
     */
    private var closed = false
    /**
     * Created in setUp and cancelled in tearDown, together with every collector and save launched
     * on it.
     */
    private lateinit var viewScope: CoroutineScope

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewScope = CoroutineScope(Dispatchers.Main)
    }

    @After
    fun tearDown() {
        viewScope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * A new object per screen; outOfRange fixes that screen's answer for every save.
     */
    private fun server(outOfRange: Boolean) = object : GraphQL {
        override suspend fun <ResultT : Query.Data> make(query: Query<ResultT>): ApolloResponse<ResultT> =
            error("no query expected")

        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Mutation.Data> make(mutation: Mutation<ResultT>): ApolloResponse<ResultT> {
            // Any other mutation fails this cast with ClassCastException; queries and
            // subscriptions throw instead.
            val input = (mutation as SetChargingAmpLimitMutation).input
            sent += input
            // Refusal: no wallbox and one error carrying the OnParameterOutOfRangeError fragment,
            // which the screen shows as UNABLE_TO_SET_ERROR_VIEW.
            val answer = if (outOfRange) {
                SetChargingAmpLimitMutation.SetChargingAmpLimit(
                    null,
                    listOf(
                        SetChargingAmpLimitMutation.Error(
                            "ParameterOutOfRangeError", null, null,
                            SetChargingAmpLimitMutation.OnParameterOutOfRangeError("out of range"),
                        ),
                    ),
                )
            } else {
                // Success echoes input.ampLimit back into the returned configuration, so a request
                // for 10 comes back with a limit of 10.
                SetChargingAmpLimitMutation.SetChargingAmpLimit(
                    SetChargingAmpLimitMutation.Privorio(
                        "wb-1",
                        SetChargingAmpLimitMutation.Configuration(
                            PairingStatus.PAIRED, PrivorioType.UNI_DIRECTIONAL, true, 32, PrivorioAccess.PRIVATE,
                            ChargingCableLockStatus.LOCKED, input.ampLimit, 0, PrivorioModel.GHOST_ONE, "Europe/Stockholm",
                        ),
                        SetChargingAmpLimitMutation.Status(
                            ConnectivityStatus.ONLINE, ChargingState.AVAILABLE, 0, 0.0, 0.0, false, null, false,
                        ),
                        emptyList(),
                    ),
                    null,
                )
            }
            // The unchecked cast is needed because make is generic in ResultT, while this answer
            // is always SetChargingAmpLimitMutation data.
            return ApolloResponse.Builder(mutation, UUID.randomUUID(), SetChargingAmpLimitMutation.Data(answer) as ResultT).build()
        }

        override suspend fun <ResultT : Subscription.Data> make(subscription: Subscription<ResultT>): Flow<ApolloResponse<ResultT>> =
            error("no subscription expected")
    }

    private fun open(outOfRange: Boolean): Pair<AmpLimitView, PrivorioChargeAmpLimitContract.Presentable> {
        // The local source is a proxy that throws on every call, so saving must go through GraphQL
        // alone.
        val repository = WallboxRepository.createPrivorioRepository(
            privorioGraphQLDataSource = PrivorioGraphQLDataSource.createGraphQlDataSource(server(outOfRange)),
            privorioLocalDataSource = Proxy.newProxyInstance(
                PrivorioLocalDataSource::class.java.classLoader, arrayOf(PrivorioLocalDataSource::class.java),
            ) { _, _, _ -> error("no local call expected") } as PrivorioLocalDataSource,
            getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
                override fun getCurrentUser(): Result<User> = Result.success(User("sub", "user-1", "Ada", "Lovelace", "SE"))
            },
        )
        // Tracking is discarded and the trackers set is empty, so analytics has no effect on the
        // flows checked.
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val viewData = PrivorioChargeAmpLimitContract.DEFAULT(viewScope)
        // Starts a collector on saveButtonEnabled before the screen exists; it runs until
        // viewScope is cancelled.
        viewScope.launch { viewData.saveButtonEnabled.collect { } }
        // Opens on wb-1 with a current limit of 16 A and a maximum of 32 A. Saving calls
        // repository.setChargingAmpLimit directly, so the repository's answer and error mapping
        // are part of what is checked.
        val screen = AmpLimitView.createOrchestrator(
            presentable = viewData,
            navigation = AmpLimitNavigation(ScreenCloser { closed = true }),
            analytics = PrivorioChargeAmpLimitAnalytics("charge current limit", ScreenEventTracker(analytics, object : TrackersProvider {
                override fun invoke(): Set<Analytics.Trackers> = emptySet()
            })),
            privorioId = "wb-1",
            maxAmpLimit = 32,
            currentAmpLimit = 16,
            setChargingAmpLimitUseCase = repository::setChargingAmpLimit,
            viewCoroutineScope = viewScope,
        )
        // The view fills the limits when it is created, then starts the screen.
        screen.showSaveSuccess()
        screen.onStart()
        return screen to viewData
    }

    @Test
    fun aNewLimitIsSentAndARefusedOneShowsTheErrorView() {
        val (screen, viewData) = open(outOfRange = false)
        assertEquals(16, viewData.currentAmpLimitState.value)
        assertEquals(32, viewData.maxAmpLimit.value)
        // Disabled at open; after 10 is chosen, which differs from the current 16, it turns
        // enabled.
        assertFalse(viewData.saveButtonEnabled.value)

        screen.showAmpLimit(10)
        assertTrue(viewData.saveButtonEnabled.value)
        // After navigateBack, the assertions expect exactly one input, for wb-1 with 10, and a
        // closed screen.
        screen.navigateBack()

        assertEquals(listOf(SetChargingAmpLimitInput("wb-1", 10)), sent)
        assertTrue(closed)

        // closed is shared by both screens, so it is reset before the refused case; sent is not
        // reset.
        closed = false
        // A second screen on the same viewScope, with a server that refuses every limit.
        val (refused, refusedView) = open(outOfRange = true)
        // 40 is above the maximum of 32 passed to the screen.
        refused.showAmpLimit(40)
        refused.navigateBack()

        // A refused save keeps the screen open, ends on the error view and leaves isSaving false,
        // so the saving state is cleared on failure too.
        assertFalse(closed)
        assertEquals(PrivorioChargeAmpLimitViewType.UNABLE_TO_SET_ERROR_VIEW, refusedView.viewType.value)
        assertFalse(refusedView.isSaving.value)
    }
}
