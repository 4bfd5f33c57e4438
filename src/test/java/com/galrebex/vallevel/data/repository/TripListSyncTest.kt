/*
 * Builds the trips repository over a Retrofit API whose interceptor answers every request with one
 * given status and body, and checks what a sync leaves in the sync status and the trip summaries.
 * repository() creates a fresh list, range mapper and data store on each call, so the two
 * repositories share only the requests log. The successful sync must make one request, end in
 * LoadState2.Success and list "newer" before "older" with their distances. The 500 sync must fail
 * and end in LoadState2.Error.
 */
package com.galrebex.vallevel.data.repository

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.trips.Trip
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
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
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId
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
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import trip.LoadState2
import vallevel.usecase.VehicleTripSync

/**
 * The trip list: a sync fetches the car's trips from the journal API (GET
 * /journallog-trip-api/vehicles/{vin}/trips, Retrofit as the trips module builds it) and the list
 * shows them newest first with their distance; a server error ends the sync as an error.
 */
class TripListSyncTest {

    private val vin = "YV1TEST0000000014"
    private val zone: ZoneId = ZoneOffset.UTC
    /**
     * Read once in UTC; both trips and the 30-day window are measured from it.
     */
    private val today: LocalDate = LocalDate.now(zone)
    /**
     * Holds only encoded paths, without method or query.
     */
    private val requests = mutableListOf<String>()

    /**
     * Epoch millis for hour:00 on the day daysAgo before today in UTC; for example, daysAgo 1 and
     * hour 8 give 08:00 UTC yesterday.
     */
    private fun millis(daysAgo: Long, hour: Int) =
        today.minusDays(daysAgo).atTime(hour, 0).atZone(zone).toInstant().toEpochMilli()

    /**
     * One trip with a single detail from 08:00 to 09:00 on that day, with the given distance.
     */
    private fun trip(id: String, daysAgo: Long, distance: Int) = """
        {"category":"PRIVATE","id":"$id","name":"Trip $id","trip":1,"userNotes":null,"tripDetails":[
          {"distance":$distance,"startTime":${millis(daysAgo, 8)},"endTime":${millis(daysAgo, 9)},
           "startPosition":{"city":"Gothenburg"},"endPosition":{"city":"Boras"}}]}
    """

    /**
     * Each call builds a separate API, list, range mapper and data store; every request gets the
     * same status and body.
     */
    private fun repository(status: Int, body: String): VehicleTripSync {
        val server = Interceptor { chain ->
            requests += chain.request().url.encodedPath
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }
        val api = Retrofit.Builder()
            .baseUrl("https://journal.test/")
            .client(OkHttpClient.Builder().addInterceptor(server).build())
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(ValleVelApi::class.java)
        // Answers true for every configuration, so the repository and mappers take their enabled
        // branch.
        val c3 = HasConfigurationChecker { true }
        val list = ListStateFlow.createListStateFlow<Trip>()
        val rangeMapper = TripsDateRangeMapper(Clock.systemUTC(), zone, c3, list)
        return VehicleTripSync.createTripsRepository(
            tripsC3DataSource = TripsC3DataSource.create(valleVelApi = api, tripsC3Mapper = TripsC3Mapper()),
            tripsWirelessDataSource = Proxy.newProxyInstance(
                TripsWirelessDataSource::class.java.classLoader, arrayOf(TripsWirelessDataSource::class.java),
            ) { _, m, _ -> error("no wireless ${m.name} call expected") } as TripsWirelessDataSource,
            listStateFlow = list,
            tripsStateDataSource = TripsStateDataSource.createTripsStateDataSource(),
            localFilterTripsDataSource = FilterTripsDataSource.createFilterTripsDataSource(zone, rangeMapper),
            zoneId = zone,
            tripMapper = TripMapper(c3, TripCostMapper({ false }, { Result.failure(IllegalStateException()) }, { Result.failure(IllegalStateException()) })),
            supportsFetchingAllTrips = c3,
            supportsC3TripServices = c3,
            tripsDateRangeMapper = rangeMapper,
            androidDataStore = PreferenceDataStoreFactory.create {
                // A unique temporary path whose file is deleted at once, so the data store starts
                // with no stored data.
                Files.createTempFile("trips", ".preferences_pb").toFile().also { it.delete() }
            },
            coroutineDispatcher = Dispatchers.IO,
        )
    }

    @Test
    fun syncedTripsAreListedNewestFirstAndAServerErrorEndsTheSyncAsError() = runBlocking {
        // The server sends "older" first, so the newest-first order in the list must come from the
        // repository.
        val trips = repository(200, """{"trips":[${trip("older", 3, 12000)},${trip("newer", 1, 4500)}]}""")

        val result = trips.requestTripSync(vin, null, today.minusDays(30), today)

        assertEquals(true, result.isSuccess)
        // Checked before the failing repository is built; its later requests are added to the same
        // log but are not checked.
        assertEquals(listOf("/journallog-trip-api/vehicles/$vin/trips"), requests)
        assertEquals(LoadState2.Success, trips.observeSyncStatus().first())
        // Waits for the first emission that holds trips, skipping any empty list emitted before
        // the sync lands.
        val listed = trips.observeTripSummaries().first { it.isNotEmpty() }
        assertEquals(listOf("newer", "older"), listed.map { it.id })
        // Distances come back as Long values, unchanged from the JSON and in the same order as the
        // ids.
        assertEquals(listOf(4500L, 12000L), listed.map { it.distance })

        val failing = repository(500, "{}")
        // A 500 answer must make requestTripSync return a failure.
        assertEquals(true, failing.requestTripSync(vin, null, today.minusDays(30), today).isFailure)
        assertEquals(LoadState2.Error, failing.observeSyncStatus().first())
    }
}
