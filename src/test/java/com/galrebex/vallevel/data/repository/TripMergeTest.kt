/*
 * Runs the trip repository and the merge service against an OkHttp interceptor that answers
 * journal paths in-process and logs each request. The first test syncs three trips into one
 * ListStateFlow that both objects share. It then merges two of them and unmerges the result,
 * checking the logged requests and the list contents after each step. The order matters: the sync
 * must fill the list before the merge, and the log is cleared in between. The second test makes
 * every request throw IOException and expects mergeTrips to return a failed Result.
 */
package com.galrebex.vallevel.data.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.trips.Trip
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.vallevel.data.mapper.TripCategoryMapper
import com.galrebex.vallevel.data.mapper.TripCostMapper
import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.mapper.TripsC3Mapper
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.local.FilterTripsDataSource
import com.galrebex.vallevel.data.repository.local.ListStateFlow
import com.galrebex.vallevel.data.repository.local.TripsStateDataSource
import com.galrebex.vallevel.data.repository.local.createFilterTripsDataSource
import com.galrebex.vallevel.data.repository.local.createListStateFlow
import com.galrebex.vallevel.data.repository.local.createTripsStateDataSource
import com.galrebex.vallevel.data.repository.remote.c3.TripsC3DataSource
import com.galrebex.vallevel.data.repository.remote.c3.ValleVelApi
import com.galrebex.vallevel.data.repository.remote.c3.create
import com.galrebex.vallevel.data.repository.remote.wireless.TripsWirelessDataSource
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import vallevel.usecase.TripMergeService
import vallevel.usecase.VehicleTripSync

/**
 * Merging trips in the journal: merging two listed trips posts their ids with the first trip's
 * category to /trips/merge and the list then holds the merged trip in their place; unmerging it
 * posts /trips/{id}/unmerge and puts the server's trips back.
 */
class TripMergeTest {

    private val vin = "YV1TEST0000000014"
    /**
     * The date is taken in UTC when the test instance is built, and every trip's times derive from
     * it, so the 30-day sync window at the sync call always covers trips dated one to three days
     * back.
     */
    private val today: LocalDate = LocalDate.now(ZoneOffset.UTC)
    /**
     * Each entry is "METHOD path body", trimmed, so a request without a body such as the unmerge
     * POST ends at its path with no trailing space.
     */
    private val requests = mutableListOf<String>()

    /**
     * Each trip has one detail of 1000 distance units running 08:00 to 09:00 UTC on the day
     * daysAgo days before today, with times in epoch milliseconds; for example, trip("a",
     * "BUSINESS", 3) is dated three days back.
     */
    private fun trip(id: String, category: String, daysAgo: Long) = """
        {"category":"$category","id":"$id","name":"Trip $id","trip":1,"userNotes":null,"tripDetails":[
          {"distance":1000,"startTime":${today.minusDays(daysAgo).atTime(8, 0).toInstant(ZoneOffset.UTC).toEpochMilli()},
           "endTime":${today.minusDays(daysAgo).atTime(9, 0).toInstant(ZoneOffset.UTC).toEpochMilli()},
           "startPosition":{"city":"Gothenburg"},"endPosition":{"city":"Boras"}}]}
    """

    /**
     * Responses are picked by path suffix, and the suffixes do not overlap: "/trips/merge" does
     * not end with "/trips". Any other path throws, which makes that call fail instead of
     * returning data.
     */
    private val journal = Interceptor { chain ->
        val request = chain.request()
        // The body is copied through an okio Buffer to read it as UTF-8; a request with no body
        // gives an empty string.
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        requests += "${request.method} ${request.url.encodedPath} $body".trim()
        val answer = when {
            request.url.encodedPath.endsWith("/trips") ->
                """{"trips":[${trip("a", "BUSINESS", 3)},${trip("b", "PRIVATE", 2)},${trip("c", "PRIVATE", 1)}]}"""
            request.url.encodedPath.endsWith("/trips/merge") -> trip("m", "BUSINESS", 3)
            request.url.encodedPath.endsWith("/trips/m/unmerge") ->
                """{"trips":[${trip("a", "BUSINESS", 3)},${trip("b", "PRIVATE", 2)}]}"""
            else -> error("unexpected ${request.url}")
        }
        // OkHttp's Response.Builder refuses to build without a message, so an empty one is set.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    @Test
    fun twoTripsAreMergedIntoOneAndTheMergedTripIsUnmergedAgain() = runBlocking {
        // Every call goes through the journal interceptor. Retrofit consults converter factories
        // in the order they are added, so UnitConverterFactory is asked before converterFactory.
        val api = Retrofit.Builder()
            .baseUrl("https://journal.test/")
            .client(OkHttpClient.Builder().addInterceptor(journal).build())
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(ValleVelApi::class.java)
        val c3 = HasConfigurationChecker { true }
        val c3Trips = TripsC3DataSource.create(valleVelApi = api, tripsC3Mapper = TripsC3Mapper())
        // A dynamic proxy whose every method throws, so the test fails if any path reaches the
        // wireless source.
        val wireless = Proxy.newProxyInstance(
            TripsWirelessDataSource::class.java.classLoader, arrayOf(TripsWirelessDataSource::class.java),
        ) { _, m, _ -> error("no wireless ${m.name} call expected") } as TripsWirelessDataSource
        // The same list goes to both the repository and the merge service, so the service's edits
        // show up in list.data.
        val list = ListStateFlow.createListStateFlow<Trip>()
        val rangeMapper = TripsDateRangeMapper(Clock.systemUTC(), ZoneOffset.UTC, c3, list)
        val trips = VehicleTripSync.createTripsRepository(
            tripsC3DataSource = c3Trips,
            tripsWirelessDataSource = wireless,
            listStateFlow = list,
            tripsStateDataSource = TripsStateDataSource.createTripsStateDataSource(),
            localFilterTripsDataSource = FilterTripsDataSource.createFilterTripsDataSource(ZoneOffset.UTC, rangeMapper),
            zoneId = ZoneOffset.UTC,
            tripMapper = TripMapper(c3, TripCostMapper({ false }, { Result.failure(IllegalStateException()) }, { Result.failure(IllegalStateException()) })),
            supportsFetchingAllTrips = c3,
            supportsC3TripServices = c3,
            tripsDateRangeMapper = rangeMapper,
            androidDataStore = PreferenceDataStoreFactory.create {
                // The temp file is deleted straight away, so the DataStore gets a unique path with
                // no existing file behind it.
                Files.createTempFile("trips", ".preferences_pb").toFile().also { it.delete() }
            },
            coroutineDispatcher = Dispatchers.IO,
        )
        val edits = TripMergeService.createUpdateTripRepository(c3Trips, wireless, c3, list, TripCategoryMapper(c3), Dispatchers.IO)
        // The GET on /trips loads trips a, b and c into the shared list.
        assertTrue(trips.requestTripSync(vin, null, today.minusDays(30), today).isSuccess)
        requests.clear()

        assertEquals("m", edits.createMergedTrip(vin, listOf("a", "b")).getOrThrow())

        // single() also fails if the merge sent no request or more than one.
        val merge = requests.single()
        assertTrue(merge, merge.startsWith("POST /journallog-trip-api/vehicles/$vin/trips/merge "))
        // The category comes from "a", the first id in the list, and the ids keep their given
        // order.
        assertTrue(merge, merge.contains(""""category":"BUSINESS"""") && merge.contains(""""mergeList":["a","b"]"""))
        // The server's merged trip "m" replaces "a" and "b", while "c" stays.
        assertEquals(setOf("m", "c"), list.data.first()!!.map { it.id }.toSet())

        assertEquals(listOf("a", "b"), edits.getMimeNex(vin, "m").getOrThrow())

        // The unmerge response brings back "a" and "b" next to "c".
        assertEquals("POST /journallog-trip-api/vehicles/$vin/trips/m/unmerge", requests.last())
        assertEquals(setOf("a", "b", "c"), list.data.first()!!.map { it.id }.toSet())
    }

    /**
     * Every request throws IOException, so the merge has to come back as a failed Result; an
     * exception escaping would fail the test instead.
     */
    @Test
    fun categorisingSeveralTripsWhileOfflineFails() = runBlocking {
        val api = Retrofit.Builder()
            .baseUrl("https://journal.test/")
            .client(OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build())
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(ValleVelApi::class.java)
        val c3 = HasConfigurationChecker { true }
        val wireless = Proxy.newProxyInstance(
            TripsWirelessDataSource::class.java.classLoader, arrayOf(TripsWirelessDataSource::class.java),
        ) { _, m, _ -> error("no wireless ${m.name} call expected") } as TripsWirelessDataSource
        val edits = TripMergeService.createUpdateTripRepository(
            TripsC3DataSource.create(valleVelApi = api, tripsC3Mapper = TripsC3Mapper()),
            wireless, c3, ListStateFlow.createListStateFlow(), TripCategoryMapper(c3), Dispatchers.IO,
        )

        assertTrue(edits.mergeTrips(vin, listOf("a", "b"), "BUSINESS").isFailure)
    }
}
