/*
 * Calls WallboxRepository.pauseChargingSession twice on one repository whose GraphQL client
 * records every mutation it is given and answers according to the mutation's type. A pause (true)
 * is expected to send PauseChargingMutation with a PrivorioIdRequest and to map the returned
 * wallbox, whose status is PAUSED_BY_PRIVORIO, to a domain wallbox with isSessionPaused set. A
 * resume (false) is expected to send StartChargingMutation with StartChargingInput, and the
 * PrivorioNotConnectedError in its payload comes back as a failed Result of that type. Both calls
 * share the recorded list, so the pause must come first for the single() check to hold.
 */
package com.galrebex.privorio.data.repository

import app.privorio.input.PrivorioIdRequest
import app.privorio.input.StartChargingInput
import app.privorio.mutation.PauseChargingMutation
import app.privorio.mutation.StartChargingMutation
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
 * Pause and resume charging on the home wallbox (the main screen's charge button, through the
 * use case's WallboxRepository.pauseChargingSession): pausing a charging wallbox sends PauseCharging
 * for it and hands back its paused state; resuming sends StartCharging, and a wallbox that is not
 * connected comes back as that error.
 */
class WallboxPauseResumeTest {

    /**
     * Every mutation the repository sends, in order; the assertions read the first with single()
     * and the newest with last().
     */
    private val mutations = mutableListOf<Mutation<*>>()

    private val server = object : GraphQL {
        override suspend fun <ResultT : Query.Data> make(query: Query<ResultT>): ApolloResponse<ResultT> =
            error("no query expected")

        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Mutation.Data> make(mutation: Mutation<ResultT>): ApolloResponse<ResultT> {
            mutations += mutation
            // The reply is chosen by the mutation's class, and any other mutation fails the test.
            // PauseCharging returns wb-1 paused with no errors, while StartCharging returns no
            // wallbox and one error whose typed fragment is the not-connected case.
            val data: Mutation.Data = when (mutation) {
                is PauseChargingMutation -> PauseChargingMutation.Data2(
                    PauseChargingMutation.PauseCharging(
                        PauseChargingMutation.Privorio(
                            id = "wb-1",
                            configuration = PauseChargingMutation.Configuration2(
                                PairingStatus.PAIRED, PrivorioType.UNI_DIRECTIONAL, true, 16, PrivorioAccess.PRIVATE,
                                ChargingCableLockStatus.LOCKED, 16, 0, PrivorioModel.GHOST_ONE, "Europe/Stockholm",
                            ),
                            status = PauseChargingMutation.Status2(
                                ConnectivityStatus.ONLINE, ChargingState.PAUSED_BY_PRIVORIO, 0, 16.0, 0.0, true, null, false,
                            ),
                            timers = emptyList(),
                        ),
                        errors = null,
                    ),
                )
                is StartChargingMutation -> StartChargingMutation.Data(
                    StartChargingMutation.StartCharging(
                        privorio = null,
                        errors = listOf(
                            StartChargingMutation.Error(
                                "PrivorioNotConnectedError", null, StartChargingMutation.OnPrivorioNotConnectedError("offline"), null,
                            ),
                        ),
                    ),
                )
                else -> error("unexpected $mutation")
            }
            // The cast to ResultT holds because each branch builds the Data type of the mutation
            // that it matched.
            return ApolloResponse.Builder(mutation, UUID.randomUUID(), data as ResultT).build()
        }

        override suspend fun <ResultT : Subscription.Data> make(subscription: Subscription<ResultT>): Flow<ApolloResponse<ResultT>> =
            error("no subscription expected")
    }

    /**
     * JUnit creates a fresh test instance for each test method, so every test gets a new
     * repository and an empty mutations list.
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
    fun pausingSendsPauseChargingAndResumingAnOfflineWallboxFails() = runBlocking {
        // true requests a pause; getOrThrow fails the test if the pause did not succeed.
        val paused = repository.pauseChargingSession("wb-1", true).getOrThrow()

        // single() also checks that exactly one mutation has been sent so far.
        assertEquals(PrivorioIdRequest("wb-1"), (mutations.single() as PauseChargingMutation).input)
        assertEquals("wb-1", paused.privorioId)
        // The test expects isSessionPaused to be derived from the PAUSED_BY_PRIVORIO state in the
        // reply.
        assertTrue(paused.status.isSessionPaused)

        // false requests a resume; the Result is kept unwrapped because it is expected to fail.
        val resumed = repository.pauseChargingSession("wb-1", false)

        assertEquals(StartChargingInput("wb-1"), (mutations.last() as StartChargingMutation).input)
        // The exception is put into the assertion message, so a failure of a different type is
        // visible in the report.
        assertTrue("${resumed.exceptionOrNull()}", resumed.exceptionOrNull() is PrivorioNotConnectedError)
    }
}
