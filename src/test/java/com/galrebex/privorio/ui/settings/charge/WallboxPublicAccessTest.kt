package com.galrebex.privorio.ui.settings.charge

import Uo.NavigationController
import app.locale.time.DateTimeHelper
import app.privorio.input.SetPublicAccessInput
import app.privorio.mutation.SetPublicAccessMutation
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
import com.galrebex.privorio.data.type.ChargingCableLockStatus
import com.galrebex.privorio.data.type.ChargingState
import com.galrebex.privorio.data.type.ConnectivityStatus
import com.galrebex.privorio.data.type.PairingStatus
import com.galrebex.privorio.data.type.PrivorioAccess
import com.galrebex.privorio.data.type.PrivorioModel
import com.galrebex.privorio.data.type.PrivorioType
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import io.mockk.mockk
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import com.galrebex.privorio.data.repository.createPrivorioRepository
import repository.WallboxRepository

/**
 * The wallbox's charge settings: turning on "anyone can charge" sends SetPublicAccess for the
 * wallbox to the wallbox server, and the screen tells the user that access is granted.
 */
class WallboxPublicAccessTest {

    private val sent = mutableListOf<SetPublicAccessMutation>()
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = viewScope.cancel()

    // The wallbox GraphQL server.
    private val server = object : GraphQL {
        override suspend fun <ResultT : Query.Data> make(query: Query<ResultT>): ApolloResponse<ResultT> =
            error("no query expected")

        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Mutation.Data> make(mutation: Mutation<ResultT>): ApolloResponse<ResultT> {
            sent += mutation as SetPublicAccessMutation
            val payload = SetPublicAccessMutation.SetPublicAccess(
                privorio = SetPublicAccessMutation.Privorio(
                    id = mutation.input.privorioId,
                    configuration = SetPublicAccessMutation.Configuration(
                        PairingStatus.PAIRED, PrivorioType.UNI_DIRECTIONAL, true, 16, PrivorioAccess.PUBLIC,
                        ChargingCableLockStatus.LOCKED, 16, 0, PrivorioModel.GHOST_ONE, "Europe/Stockholm",
                    ),
                    status = SetPublicAccessMutation.Status(
                        ConnectivityStatus.ONLINE, ChargingState.PAUSED_BY_PRIVORIO, 0, 16.0, 0.0, false, null, false,
                    ),
                    timers = emptyList(),
                ),
                errors = null,
            )
            return ApolloResponse.Builder(mutation, UUID.randomUUID(), SetPublicAccessMutation.Data(payload) as ResultT).build()
        }

        override suspend fun <ResultT : Subscription.Data> make(subscription: Subscription<ResultT>): Flow<ApolloResponse<ResultT>> =
            error("no subscription expected")
    }

    @Test
    fun anyoneCanChargeIsSentForTheWallboxAndConfirmed() {
        val repository = WallboxRepository.createPrivorioRepository(
            privorioGraphQLDataSource = PrivorioGraphQLDataSource.createGraphQlDataSource(server),
            privorioLocalDataSource = Proxy.newProxyInstance(
                PrivorioLocalDataSource::class.java.classLoader, arrayOf(PrivorioLocalDataSource::class.java),
            ) { _, _, _ -> error("no local call expected") } as PrivorioLocalDataSource,
            getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
                override fun getCurrentUser(): Result<User> = Result.success(User("sub", "user-1", "Ada", "Lovelace", "SE"))
            },
        )
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) = Unit
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        val viewData = PrivorioChargeSettingsContract.createViewDataMapper(DateTimeHelper(), true, viewScope)
        viewScope.launch { viewData.feedback.collect {} }
        val orchestrator = PrivorioChargeSettingsViewOrchestrator.createOrchestrator(
            presentable = viewData,
            navigation = PrivorioChargeNavigator(ScreenCloser { }, mockk<NavigationController>(relaxed = true)),
            analytics = PrivorioChargeSettingsAnalytics("privorio charging settings", ScreenEventTracker(analytics, trackers)),
            supportsPrivorioTimer = { true },
            privorioId = "wb-7",
            getPrivoRioSubscriptionUseCase = { emptyFlow() },
            getWallboxesFlowUseCase = { emptyFlow() },
            getWallboxesListSubscriptionUseCase = { emptyFlow() },
            setTimerEnableUseCase = repository::setTimerEnabled,
            getPrivorioUseCase = repository::getPrivorio,
            setPrivorioAccessUseCase = repository::setPrivorioAccess,
            viewCoroutineScope = viewScope,
        )
        orchestrator.loadSettings()

        orchestrator.setAnyoneCanCharge(true)

        assertEquals(listOf(SetPublicAccessInput("wb-7")), sent.map { it.input })
        assertEquals(PrivorioFeedbackNotificationType.PRIVORIO_ACCESS_GRANTED_SUCCESS, viewData.feedback.value)
    }
}
