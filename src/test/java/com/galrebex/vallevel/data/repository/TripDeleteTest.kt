/*
 * Wires the trips repository and the trip deleter over one ListStateFlow and one data source. The
 * Retrofit API behind them uses an interceptor that answers /trips with three trips and
 * /trips/delete with 200 or 500. A sync fills the list with a, b and c, and the request log is
 * cleared so only delete calls remain. Deleting a and c must post their ids and leave b; with
 * refuseDelete set, deleting b must fail and b stays. The wireless data source throws on any call,
 * so the test also fails if either path reaches it.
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
import vallevel.usecase.TripDeleter
import vallevel.usecase.VehicleTripSync

/**
 * Deleting trips from the journal: the delete posts the chosen trip ids to /trips/delete and the
 * list then lacks them; a delete the server refuses fails and leaves the list as it was.
 */
class TripDeleteTest {

    /**
     * Appears in the delete path the test checks.
     */
    private val vin = "YV1TEST0000000017"
    /**
     * Computed once in UTC; the trips lie one to three days before it, inside the 30-day sync
     * window.
     */
    private val today: LocalDate = LocalDate.now(ZoneOffset.UTC)
    private val requests = mutableListOf<String>()
    /**
     * Read on each delete request, so setting it affects only later deletes.
     */
    private var refuseDelete = false

    /**
     * One trip with a single detail from 08:00 to 09:00 UTC on the day daysAgo before today; the
     * id is a string such as "a".
     */
    private fun trip(id: String, daysAgo: Long) = """
        {"category":"PRIVATE","id":"$id","name":"Trip $id","trip":1,"userNotes":null,"tripDetails":[
          {"distance":1000,"startTime":${today.minusDays(daysAgo).atTime(8, 0).toInstant(ZoneOffset.UTC).toEpochMilli()},
           "endTime":${today.minusDays(daysAgo).atTime(9, 0).toInstant(ZoneOffset.UTC).toEpochMilli()},
           "startPosition":{"city":"Gothenburg"},"endPosition":{"city":"Boras"}}]}
    """

    private val journal = Interceptor { chain ->
        val request = chain.request()
        // The request body is copied into an okio Buffer to read it as text; a GET has no body and
        // logs "", and trim drops the trailing space.
        val body = request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()
        requests += "${request.method} ${request.url.encodedPath} $body".trim()
        // Chosen by path suffix; "/trips/delete" does not end with "/trips", so the two branches
        // cannot overlap, and any other path throws inside the call.
        val (code, answer) = when {
            request.url.encodedPath.endsWith("/trips") -> 200 to """{"trips":[${trip("a", 3)},${trip("b", 2)},${trip("c", 1)}]}"""
            request.url.encodedPath.endsWith("/trips/delete") -> if (refuseDelete) 500 to "{}" else 200 to ""
            else -> error("unexpected ${request.url}")
        }
        // OkHttp requires a non-null message; non-200 answers get "Server Error".
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message(if (code == 200) "" else "Server Error")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    @Test
    fun deletedTripsLeaveTheListAndARefusedDeleteKeepsThem() = runBlocking {
        // Retrofit asks converter factories in the order they were added, so UnitConverterFactory
        // is tried before converterFactory.
        val api = Retrofit.Builder()
            .baseUrl("https://journal.test/")
            .client(OkHttpClient.Builder().addInterceptor(journal).build())
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(ValleVelApi::class.java)
        // Answers true for every configuration, so all c3 and fetch-all checks in the repository,
        // mappers and deleter take their enabled branch.
        val c3 = HasConfigurationChecker { true }
        val c3Trips = TripsC3DataSource.create(valleVelApi = api, tripsC3Mapper = TripsC3Mapper())
        // Every call throws with the method's name, so any use of the wireless path fails the
        // operation that made it.
        val wireless = Proxy.newProxyInstance(
            TripsWirelessDataSource::class.java.classLoader, arrayOf(TripsWirelessDataSource::class.java),
        ) { _, m, _ -> error("no wireless ${m.name} call expected") } as TripsWirelessDataSource
        // Shared by the range mapper, the repository and the deleter; the assertions read its data
        // to see what the list holds.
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
                // A unique temporary path whose file is deleted at once, so the data store starts
                // with no stored data.
                Files.createTempFile("trips", ".preferences_pb").toFile().also { it.delete() }
            },
            coroutineDispatcher = Dispatchers.IO,
        )
        // Uses the same data source and list as the repository, so deletes act on the list the
        // sync filled.
        val deleter = TripDeleter.createDeleteTripRepository(c3Trips, wireless, c3, list)
        assertTrue(trips.requestTripSync(vin, null, today.minusDays(30), today).isSuccess)
        // Clears the sync's GET, so single() below sees only the delete request.
        requests.clear()

        assertTrue(deleter.deleteTrips(vin, listOf("a", "c")).isSuccess)

        // single() throws unless exactly one request was made.
        val delete = requests.single()
        // The space after "delete" separates the path from the logged body.
        assertTrue(delete, delete.startsWith("POST /journallog-trip-api/vehicles/$vin/trips/delete "))
        assertTrue(delete, delete.contains(""""tripIds":["a","c"]"""))
        // Only b is left after a and c are deleted; the !! fails if the list holds no data.
        assertEquals(listOf("b"), list.data.first()!!.map { it.id })

        refuseDelete = true
        // The 500 answer must fail the delete and leave b in the list.
        assertTrue(deleter.deleteTrips(vin, listOf("b")).isFailure)
        assertEquals(listOf("b"), list.data.first()!!.map { it.id })
    }
}
