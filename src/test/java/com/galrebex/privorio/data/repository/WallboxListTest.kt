/*
 * Runs the repository from createPrivorioRepository over a GraphQL data source whose client
 * answers each WallboxesQuery with a scripted ApolloResponse, so the mapping from GraphQL
 * wallboxes to domain wallboxes and the repository's list flow can be checked without a network.
 * The reply function is a var, which lets a test swap the reply between two getWallboxes calls.
 * The local data source is a dynamic proxy that throws on any call, and the current user is fixed,
 * so the query path is the one these tests exercise.
 */
package com.galrebex.privorio.data.repository

import app.privorio.mutation.WallboxesQuery
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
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
import com.galrebex.privorio.domain.model.FailedHttpCallWallboxesThrowable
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

/** The wallbox list: the user's wallboxes reach the repository's list with their charging state, and a failed call leaves it alone. */
class WallboxListTest {

    /**
     * GraphQL client that answers queries only: each query is cast to WallboxesQuery, so another
     * query type fails with ClassCastException, while mutations and subscriptions throw.
     */
    private class WallboxesServer(var response: (WallboxesQuery) -> ApolloResponse<WallboxesQuery.Data>) : GraphQL {
        /**
         * The cast back to ApolloResponse of ResultT works because the reply is built from the
         * same WallboxesQuery, whose data type is the one requested.
         */
        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Query.Data> make(query: Query<ResultT>): ApolloResponse<ResultT> =
            response(query as WallboxesQuery) as ApolloResponse<ResultT>

        override suspend fun <ResultT : Mutation.Data> make(mutation: Mutation<ResultT>): ApolloResponse<ResultT> =
            error("no mutation expected")

        override suspend fun <ResultT : Subscription.Data> make(subscription: Subscription<ResultT>): Flow<ApolloResponse<ResultT>> =
            error("no subscription expected")
    }

    private val user = object : GetCurrentUserUseCase {
        override fun getCurrentUser(): Result<User> = Result.success(User("sub", "user-1", "Ada", "Lovelace", "SE"))
    }

    /**
     * java.lang.reflect.Proxy implements the interface at run time; every method call reaches the
     * handler and throws, so a test fails loudly if the repository touches local storage.
     */
    private val unusedLocal = Proxy.newProxyInstance(
        PrivorioLocalDataSource::class.java.classLoader,
        arrayOf(PrivorioLocalDataSource::class.java),
    ) { _, _, _ -> error("no local call expected") } as PrivorioLocalDataSource

    /**
     * One GraphQL wallbox; only the id, the charging state and the last status flag vary between
     * cases, and the other fields keep fixed values.
     */
    private fun wallbox(id: String, state: ChargingState, probablyNotCharging: Boolean) = WallboxesQuery.Privorio(
        id = id,
        configuration = WallboxesQuery.Configuration(
            PairingStatus.PAIRED, PrivorioType.UNI_DIRECTIONAL, true, 16, PrivorioAccess.PRIVATE,
            ChargingCableLockStatus.LOCKED, 16, 0, PrivorioModel.GHOST_ONE, "Europe/Stockholm",
        ),
        status = WallboxesQuery.Status(
            ConnectivityStatus.ONLINE, state, 7400, 32.0, 32.0, false, null, probablyNotCharging,
        ),
        timers = emptyList(),
    )

    private fun repository(server: GraphQL): WallboxRepository = WallboxRepository.createPrivorioRepository(
        privorioGraphQLDataSource = PrivorioGraphQLDataSource.createGraphQlDataSource(server),
        privorioLocalDataSource = unusedLocal,
        getAuthorizedUserUseCase = user,
    )

    @Test
    fun theUsersWallboxesReachTheListAndOneThatProbablyDoesNotChargeShowsAsPaused() = runBlocking {
        // Both wallboxes report CHARGING, but wb-1 carries the probably-not-charging flag; the
        // test expects PAUSED_BY_VEHICLE for wb-1 and CHARGING for wb-2, so the flag overrides the
        // reported state.
        val server = WallboxesServer { query ->
            ApolloResponse.Builder(
                query, UUID.randomUUID(),
                WallboxesQuery.Data(listOf(wallbox("wb-1", ChargingState.CHARGING, true), wallbox("wb-2", ChargingState.CHARGING, false))),
            ).build()
        }
        val repository = repository(server)

        // getOrThrow fails the test with the repository's own error if the call did not succeed.
        val loaded = repository.getWallboxes().getOrThrow()

        // The loaded list is also published on getWallboxesFlow, in the order the server gave.
        assertEquals(listOf("wb-1", "wb-2"), repository.getWallboxesFlow().value?.map { it.privorioId })
        assertEquals(
            listOf(
                com.galrebex.privorio.domain.model.ChargingState.PAUSED_BY_VEHICLE,
                com.galrebex.privorio.domain.model.ChargingState.CHARGING,
            ),
            loaded.map { it.status.chargingState },
        )
    }

    @Test
    fun aFailedCallFailsAndKeepsTheListItHad() = runBlocking {
        val server = WallboxesServer { query ->
            ApolloResponse.Builder(query, UUID.randomUUID(), WallboxesQuery.Data(listOf(wallbox("wb-1", ChargingState.AVAILABLE, false)))).build()
        }
        val repository = repository(server)
        // The first call fills the list with wb-1, so the failing call below has a list to keep.
        repository.getWallboxes().getOrThrow()
        // The second reply has no data and one GraphQL error, which the repository is expected to
        // turn into FailedHttpCallWallboxesThrowable.
        server.response = { query ->
            ApolloResponse.Builder<WallboxesQuery.Data>(query, UUID.randomUUID(), null)
                .errors(listOf(Error("UNAVAILABLE", null, null, null, null))).build()
        }

        val result = repository.getWallboxes()

        assertTrue(result.exceptionOrNull() is FailedHttpCallWallboxesThrowable)
        // The flow still holds the earlier list: the failed call neither clears nor replaces it.
        assertEquals(listOf("wb-1"), repository.getWallboxesFlow().value?.map { it.privorioId })
    }
}
