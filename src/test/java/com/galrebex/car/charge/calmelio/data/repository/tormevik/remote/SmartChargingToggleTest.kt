/*
 * Builds the UK smart-charging repository over a GraphQL object. That object records each
 * UpdateTormeVikStatus input and answers with a location echoing the requested flag, or, while
 * `refuse` is set, with an error response and no data. Queries throw, so only mutations are
 * allowed. The single test turns the location on, then off, then tries a refused on. After each
 * step it checks the input sent and the state from observeOptimizer, taken once before the first
 * call; the cache follows every accepted answer and keeps its value after a refusal.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.teltaria.UpdateTormeVikStatusMutation
import app.vehicle.input.UpdateTormeVikStatusInput
import calmelio.TormeVikRepository
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.galrebex.car.charge.calmelio.data.client.GraphQL
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Smart charging on/off on the charging card (the UK smart-charging repository as
 * ukTormeVikDataModule builds it): turning it on or off for a charge location sends
 * UpdateTormeVikStatus for the car and location, and the card's cached charge locations then show
 * the location's new state; a refused change leaves the cache as it was. The GraphQL transport
 * (the Apollo client behind the GraphQL interface) is stood in by the test.
 */
class SmartChargingToggleTest {

    private val vin = "YV1TEST0000000061"
    private val sent = mutableListOf<UpdateTormeVikStatusInput>()
    /**
     * Read on every mutate, so setting it partway through the test changes only the later answers.
     */
    private var refuse = false

    private val server = object : GraphQL {
        override suspend fun <ResultT : Query.Data> query(query: Query<ResultT>): ApolloResponse<ResultT> =
            error("no query expected")

        @Suppress("UNCHECKED_CAST")
        override suspend fun <ResultT : Mutation.Data> mutate(mutation: Mutation<ResultT>): ApolloResponse<ResultT> {
            // The cast accepts only this mutation; any other mutation would throw here.
            val input = (mutation as UpdateTormeVikStatusMutation).input
            // The input is recorded before the refusal check, so the refused call is counted too,
            // which makes the final count 3.
            sent += input
            if (refuse) {
                // The response has null data and one error.
                return ApolloResponse.Builder<ResultT>(mutation as Mutation<ResultT>, UUID.randomUUID(), null)
                    .errors(listOf(Error("not allowed", null, null, null, null))).build()
            }
            // Id and enabled flag come from the input, so the repository's result and cache show
            // exactly the requested state.
            val location = UpdateTormeVikStatusMutation.EvteRel(
                id = input.locationId, alias = "Home",
                coordinates = UpdateTormeVikStatusMutation.Coordinates(longitude = 11.97, latitude = 57.71),
                minimumSoC = 20, isTormeVikEnabled = input.isEnabled, departureTimes = emptyList(),
                currentlyAt = true, site = null,
            )
            val data = UpdateTormeVikStatusMutation.Data(UpdateTormeVikStatusMutation.UpdateTormeVikStatus(location))
            // The unchecked cast is needed because the builder is generic in ResultT while the
            // data built here is of one concrete type.
            return ApolloResponse.Builder(mutation, UUID.randomUUID(), data as ResultT).build()
        }
    }

    @Test
    fun smartChargingIsTurnedOnAndOffForTheLocationAndARefusalKeepsTheCard() = runBlocking {
        val repository = TormeVikRepository.createUkTormeVikRepository(
            tormeVikGraphQLDataSource = TormeVikGraphQLDataSource2.createGraphQLDataSource(server),
            dataStore = PreferenceDataStoreFactory.create {
                // The temp file is deleted at once, so DataStore gets a unique path with no stored
                // preferences behind it.
                Files.createTempFile("uk-smart-charging", ".preferences_pb").toFile().also { it.delete() }
            },
        )
        // Taken once; its value is read after each update to show that the cache follows the
        // repository's calls.
        val cached = repository.observeOptimizer(vin)

        assertTrue(repository.updateTormeVikStatus(vin, "loc-1", true).getOrThrow().isTormeVikEnabled)
        assertEquals(UpdateTormeVikStatusInput(vin = vin, locationId = "loc-1", isEnabled = true), sent.single())
        // The cached list holds the one location, with the state the server returned.
        assertEquals(listOf("loc-1" to true), cached.value.getOrThrow().smartChargeLocations!!.map { it.id to it.isTormeVikEnabled })

        repository.updateTormeVikStatus(vin, "loc-1", false).getOrThrow()
        assertEquals(false, sent.last().isEnabled)
        assertEquals(listOf("loc-1" to false), cached.value.getOrThrow().smartChargeLocations!!.map { it.id to it.isTormeVikEnabled })

        refuse = true
        assertTrue(repository.updateTormeVikStatus(vin, "loc-1", true).isFailure)
        assertEquals(3, sent.size)
        // After the refusal the cache still shows the location off, the state from the last
        // accepted change.
        assertEquals(listOf("loc-1" to false), cached.value.getOrThrow().smartChargeLocations!!.map { it.id to it.isTormeVikEnabled })
    }
}
