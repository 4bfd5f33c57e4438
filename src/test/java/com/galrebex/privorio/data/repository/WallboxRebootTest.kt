/*
 * Drives WallboxRepository.rebootPrivorio through the real GraphQL data source against an in-test
 * GraphQL object that records each mutation and builds its answer from the offline flag. The first
 * call runs with offline false and gets a full wallbox back. The test then sets offline to true,
 * and the same call gets only a not-connected error entry. The sent list and the flag are the
 * state the test and the server object share, so the two calls must run in this order. Any query,
 * subscription or local-storage call throws and fails the test.
 */
package com.galrebex.privorio.data.repository

import app.privorio.input.RebootPrivorioInput
import app.privorio.mutation.RebootPrivorioMutation
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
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
import com.galrebex.privorio.domain.model.PrivorioNotConnectedError
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.WallboxRepository

/**
 * Restart the home wallbox (the main screen's restart, through the use case's
 * WallboxRepository.rebootPrivorio): it sends RebootPrivorio for the wallbox and hands back the
 * wallbox as the server reports it; a wallbox that is offline comes back as the not-connected error.
 */
class WallboxRebootTest {

    /**
     * Every mutation the repository sends, in order; the cast in make throws ClassCastException
     * for any mutation other than RebootPrivorio.
     */
    private val sent = mutableListOf<RebootPrivorioMutation>()
    /**
     * Read on each make call, so flipping it between calls changes only the next answer.
     */
    private var offline = false

    /**
     * Queries and subscriptions both end in error, so the test fails if a reboot triggers anything
     * besides mutations.
     */
    private val server = object : GraphQL {
        override suspend fun <ResultT : Query.Data> make(query: Query<ResultT>): ApolloResponse<ResultT> =
            error("no query expected")

        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Mutation.Data> make(mutation: Mutation<ResultT>): ApolloResponse<ResultT> {
            sent += mutation as RebootPrivorioMutation
            // Offline: no wallbox and one error whose OnPrivorioNotConnectedError fragment is set,
            // which the repository turns into PrivorioNotConnectedError, as the last assertion
            // checks.
            val payload = if (offline) {
                RebootPrivorioMutation.RebootPrivorio(
                    privorio = null,
                    errors = listOf(
                        RebootPrivorioMutation.Error(
                            "PrivorioNotConnectedError", null, null, RebootPrivorioMutation.OnPrivorioNotConnectedError("offline"),
                        ),
                    ),
                )
            } else {
                // Online: the wallbox wb-7 comes back, and the test checks only that this id
                // reaches privorioId on the result.
                RebootPrivorioMutation.RebootPrivorio(
                    privorio = RebootPrivorioMutation.Privorio(
                        id = "wb-7",
                        configuration = RebootPrivorioMutation.Configuration2(
                            PairingStatus.PAIRED, PrivorioType.UNI_DIRECTIONAL, true, 16, PrivorioAccess.PRIVATE,
                            ChargingCableLockStatus.LOCKED, 16, 0, PrivorioModel.GHOST_ONE, "Europe/Stockholm",
                        ),
                        status = RebootPrivorioMutation.Status2(
                            ConnectivityStatus.ONLINE, ChargingState.PAUSED_BY_PRIVORIO, 0, 16.0, 0.0, false, null, false,
                        ),
                        timers = emptyList(),
                    ),
                    errors = null,
                )
            }
            // The unchecked cast is needed because make is generic in ResultT, while this answer
            // is always RebootPrivorioMutation data.
            return ApolloResponse.Builder(mutation, UUID.randomUUID(), RebootPrivorioMutation.Data2(payload) as ResultT).build()
        }

        override suspend fun <ResultT : Subscription.Data> make(subscription: Subscription<ResultT>): Flow<ApolloResponse<ResultT>> =
            error("no subscription expected")
    }

    /**
     * The local data source is a dynamic proxy whose handler throws on every call, so a reboot
     * must complete without touching local storage.
     */
    private val repository = WallboxRepository.createPrivorioRepository(
        privorioGraphQLDataSource = PrivorioGraphQLDataSource.createGraphQlDataSource(server),
        privorioLocalDataSource = Proxy.newProxyInstance(
            PrivorioLocalDataSource::class.java.classLoader, arrayOf(PrivorioLocalDataSource::class.java),
        ) { _, _, _ -> error("no local call expected") } as PrivorioLocalDataSource,
        getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
            override fun getCurrentUser(): Result<User> = Result.success(User("sub", "user-1", "Ada", "Lovelace", "SE"))
        },
    )

    @Test
    fun restartSendsRebootForTheWallboxAndAnOfflineWallboxFails() = runBlocking {
        // getOrThrow rethrows a failed Result's exception, so an unexpected failure on the online
        // path fails here with its cause.
        val restarted = repository.rebootPrivorio("wb-7").getOrThrow()

        assertEquals(RebootPrivorioInput("wb-7"), sent.single().input)
        assertEquals("wb-7", restarted.privorioId)

        offline = true
        val failed = repository.rebootPrivorio("wb-7")

        // Two entries show that the offline call still reached the server: the error comes from
        // the answer, not from a check made before sending.
        assertEquals(2, sent.size)
        // The exception's text is the failure message, so a wrong result shows what actually came
        // back.
        assertTrue("${failed.exceptionOrNull()}", failed.exceptionOrNull() is PrivorioNotConnectedError)
    }
}
