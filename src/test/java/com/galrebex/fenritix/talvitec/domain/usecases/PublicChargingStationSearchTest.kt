/*
 * Runs the station search end to end with only the network replaced: an OkHttp interceptor answers
 * every call in place of a server and records it, and the Retrofit API built on that client feeds
 * the data source, the repository and the search use case in turn. The test reads what was sent
 * from the interceptor's record and what was kept from the repository's station flow. It flips one
 * flag between two searches so that the second search gets an error.
 */
package com.galrebex.fenritix.talvitec.domain.usecases

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.galrebex.fenritix.data.FenriTixDataStoreRepositoryImpl
import com.galrebex.fenritix.data.danaos.DanaosApi
import com.galrebex.fenritix.data.danaos.buildDanaosDataSource
import com.galrebex.fenritix.data.danaos.buildDanaosRepository
import com.galrebex.fenritix.domain.entity.GeoSearchBoundingBoxRequest
import com.galrebex.retrofit.createRetrofit
import java.nio.file.Files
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

/**
 * Finding public charging stations on the map: searching the visible area posts its corners, market
 * and filters to api/v2/locations/bounding-box and the map's station list then holds the stations
 * found, with their position; a failed search keeps the stations already shown.
 */
class PublicChargingStationSearchTest {

    /**
     * One entry per request, made of method, encoded path and body joined by spaces; a request
     * without a body ends in a trailing space.
     */
    private val requests = mutableListOf<String>()
    /**
     * The interceptor reads this on each call, so setting it between searches changes only the
     * later answers.
     */
    private var failing = false

    private val server = Interceptor { chain ->
        val request = chain.request()
        // The body is written into an okio Buffer so that it can be read back as UTF-8 text.
        requests += "${request.method} ${request.url.encodedPath} ${request.body?.let { Buffer().also(it::writeTo).readUtf8() }.orEmpty()}"
        val (code, answer) = if (failing) {
            503 to "{}"
        } else {
            200 to """{"locations":[{"id":"st-1","name":"Central garage","coordinates":{"latitude":"57.7089","longitude":"11.9746"},
                "connectorRequired":false,"evses":[],"country":"SWE","city":"Gothenburg","postal_code":"41101",
                "address":"Main street 1"}],"aggregates":[]}"""
        }
        // The response is built here instead of through chain.proceed, so no call leaves the
        // process; OkHttp needs the request, protocol, code and message set before build.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    @Test
    fun theStationsInTheVisibleAreaAreListedAndAFailedSearchKeepsThem() = runBlocking {
        val api = createRetrofit("https://charging.test/", OkHttpClient.Builder().addInterceptor(server).build())
            .create(DanaosApi::class.java)
        // The preferences file gets a unique temp name and is then deleted at once, so the store
        // starts with no file at that path.
        val stations = buildDanaosRepository(
            buildDanaosDataSource(api),
            FenriTixDataStoreRepositoryImpl(
                PreferenceDataStoreFactory.create { Files.createTempFile("fenritix", ".preferences_pb").toFile().also { it.delete() } },
            ),
        )
        val search = SearchFenriTixStationsUseCase.createSearchStationsUseCase(stations)
        val area = GeoSearchBoundingBoxRequest(
            longitudeNW = 11.90, latitudeNW = 57.75, longitudeSE = 12.05, latitudeSE = 57.65,
            connectorStandardFilters = listOf("IEC_62196_T2"), market = "SE", locale = "sv-SE",
        )

        search.search(area)

        // limit = 3 keeps any spaces inside the JSON body in the third part; single fails unless
        // the first search made exactly one request.
        val (method, path, body) = requests.single().split(" ", limit = 3)
        assertEquals("POST /api/v2/locations/bounding-box", "$method $path")
        assertTrue(body, body.contains("\"longitudeNW\":11.9") && body.contains("\"latitudeSE\":57.65") &&
            body.contains("\"market\":\"SE\"") && body.contains("\"connectorStandardFilters\":[\"IEC_62196_T2\"]"))
        val listed = stations.stationsResultFlow().first().locations!!
        assertEquals(listOf("st-1" to "Central garage"), listed.map { it.id to it.name })
        // The server sends the latitude as a JSON string, yet the listed coordinate compares as a
        // number within 1e-9.
        assertEquals(57.7089, listed.single().coordinates.latitude, 1e-9)

        failing = true
        search.search(area)

        // The second search still reached the server and was answered with 503.
        assertEquals(2, requests.size)
        // After the failed search, the repository's flow still holds the first search's station.
        assertEquals(listOf("st-1"), stations.stationsResultFlow().first().locations!!.map { it.id })
    }
}
