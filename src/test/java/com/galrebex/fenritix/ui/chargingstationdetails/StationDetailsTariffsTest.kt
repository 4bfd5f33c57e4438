/*
 * Tests the station-details and map orchestrators' handling of tariffs. The first test runs a real
 * tariffs use case whose HTTP calls never reach a network: an OkHttp interceptor answers them and
 * records each one. The second test gives the map a tariffs use case that waits until the test
 * completes each station's answer by hand. Both tests share the recorded requests, the `available`
 * switch and one Unconfined view scope, which `tearDown` cancels after each test.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.data.FenriTixApi
import com.galrebex.fenritix.data.buildFenriTixDataSource
import com.galrebex.fenritix.data.buildFenriTixRepository
import com.galrebex.fenritix.domain.entity.ConnectorTariff
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EvsTariffs
import com.galrebex.fenritix.domain.entity.Price
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.build
import com.galrebex.fenritix.ui.map.compose.MapNavigator
import com.galrebex.fenritix.ui.map.compose.MapViewData
import com.galrebex.fenritix.ui.map.compose.MapViewOrchestrator
import com.galrebex.fenritix.ui.map.compose.createMapViewOrchestrator
import com.galrebex.network.region.domain.Region
import com.galrebex.retrofit.createRetrofit
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A public charging station's details: opening the station asks api/tariffs for that station in
 * the phone's language and shows each connector's price; when the tariffs can't be had the screen
 * shows the tariffs error (connectors without prices). On the map, the card of the station tapped last hands that
 * station's tariffs to its details, however late an earlier station's answer comes.
 */
class StationDetailsTariffsTest {

    /**
     * Holds one "METHOD path?query" entry per intercepted request. It is synchronized because
     * Retrofit's suspending calls may run the interceptor on an OkHttp thread while the test reads
     * the list.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * The interceptor reads this on every request, so flipping it only changes the answer to
     * requests made afterwards.
     */
    private var available = true
    /**
     * Unconfined starts launched coroutines on the calling thread, so `onStart`'s work begins at
     * once. The HTTP answer still resumes asynchronously, which is why the checks wait with a
     * timeout.
     */
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * Cancelling the scope stops any coroutine the orchestrators launched from outliving its test.
     */
    @After
    fun tearDown() = viewScope.cancel()

    /**
     * This never calls `chain.proceed`, so the response built here is the final answer. The
     * `check` throws for any path other than /api/tariffs, which fails that call.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        // A missing query still leaves the "?", giving "GET /path?".
        requests += "${request.method} ${request.url.encodedPath}?${request.url.encodedQuery.orEmpty()}"
        check(request.url.encodedPath == "/api/tariffs") { "unexpected ${request.url}" }
        // When `available` is true, the body gives one EVSE, "evse-1", with connector "1" priced
        // at "0.45 EUR/kWh". When it is false, the answer is 503 with an empty object.
        val (code, answer) = if (available) {
            200 to """{"evses":[{"uid":"evse-1","connectors":[{"id":"1","price":{"description":"0.45 EUR/kWh","elements":null}}]}]}"""
        } else {
            503 to "{}"
        }
        // `Response.Builder.build` rejects a null message, so an empty one is set.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * The real chain of use case, repository, data source and Retrofit API is used, so query
     * building and JSON parsing are exercised. The data store repository is a strict mock: any
     * call on it throws.
     */
    private val tariffs: GetTariffsUseCase = GetTariffsUseCase.build(
        buildFenriTixRepository(
            buildFenriTixDataSource(
                createRetrofit("https://charging.test/", OkHttpClient.Builder().addInterceptor(server).build())
                    .create(FenriTixApi::class.java),
            ),
            mockk<FenriTixDataStoreRepository>(),
        ),
    )

    /**
     * Each call builds a fresh orchestrator and starts it. Only the station's id is stubbed; every
     * other relaxed member returns a default.
     */
    private fun open(presenter: ChargingStationDetailsContract.Presenter) {
        val station = mockk<EVSLocation>(relaxed = true)
        every { station.id } returns "station-9"
        ChargingStationDetailsViewOrchestratorImp(
            presentable = presenter,
            navigation = mockk(relaxed = true),
            analytics = mockk(relaxed = true),
            locationConfig = mockk(relaxed = true),
            viewCoroutineScope = viewScope,
            evteRel = station,
            getTariffsUseCase = tariffs,
            tariffs = null,
            supportsFenriTixStartAndStop = { false },
            region = Region.entries.first(),
            getMarketUseCase = object : GetMarketUseCase {
                override suspend fun invoke(vin: Vin?): String = "SE"
            },
            supportsStationCarouselAndDescription = { false },
            supportsDetailedStationFilter = { false },
            vin = Vin("YV1TEST0000000026"),
        ).onStart()
    }

    /**
     * With `tariffs = null` passed in, opening the station makes the request asserted below.
     */
    @Test
    fun openingAStationShowsItsConnectorPricesOrTheTariffsError() {
        val shown = mockk<ChargingStationDetailsContract.Presenter>(relaxed = true)

        open(shown)

        // This polls for up to 5 s because the parsed answer arrives after the interceptor runs on
        // another thread.
        verify(timeout = 5_000) {
            shown.showTariffs(
                Tariffs(listOf(EvsTariffs("evse-1", listOf(ConnectorTariff("1", Price("0.45 EUR/kWh", null)))))),
            )
        }
        // Comparing the whole list means a second fetch would fail the test. The language comes
        // from `Locale.getDefault()`, so the expected query is, for an English locale,
        // "language=en".
        assertEquals(listOf("GET /api/tariffs?locationId=station-9&language=${Locale.getDefault().language}"), requests)

        // The first orchestrator's call has already finished, so only the second open sees the
        // 503.
        available = false
        val failed = mockk<ChargingStationDetailsContract.Presenter>(relaxed = true)
        open(failed)

        verify(timeout = 5_000) { failed.showTariffsError() }
        // A failed fetch must show the error and never a price list.
        verify(exactly = 0) { failed.showTariffs(any()) }
    }

    @Test
    fun theMapsCardOpensTheLastTappedStationWithItsOwnTariffs() {
        // `getValue` throws for any id other than these two.
        val answers = mapOf("station-1" to CompletableDeferred<Result<Tariffs>>(), "station-2" to CompletableDeferred())
        val first = mockk<EVSLocation>(relaxed = true).also { every { it.id } returns "station-1" }
        val second = mockk<EVSLocation>(relaxed = true).also { every { it.id } returns "station-2" }
        var shown = listOf(first)
        val presentable = mockk<MapViewData.MapActions>(relaxed = true)
        // `answers` reads `shown` at each call, so reassigning it below changes what the second
        // search finds.
        every { presentable.getEvseLocations() } answers { shown }
        every { presentable.currentRegion } returns Region.entries.first()
        val navigation = mockk<MapNavigator>(relaxed = true)
        val map = MapViewOrchestrator.createMapViewOrchestrator(
            presentable, navigation, mockk(relaxed = true), mockk(relaxed = true), viewScope, mockk(), mockk(), mockk(),
            object : GetTariffsUseCase {
                // The fake suspends until the test completes that station's deferred.
                override suspend fun invoke(locationId: String, languageCode: String) = answers.getValue(locationId).await()
            },
            mockk(), mockk(), mockk(), { false }, { false }, { false }, { emptyFlow() }, mockk(), Vin("YV1TEST0000000026"),
        )
        // Two single-station markers tapped in turn; the first station's answer comes last.
        map.searchAtCoordinates(Coordinates(57.7, 11.96), 14f)
        shown = listOf(second)
        map.searchAtCoordinates(Coordinates(57.8, 11.97), 14f)
        val secondTariffs = Tariffs(listOf(EvsTariffs("evse-2", emptyList())))
        // Station-2's answer arrives first and station-1's answer 200 ms later. The sleeps give
        // each resumed fetch time to finish.
        answers.getValue("station-2").complete(Result.success(secondTariffs))
        Thread.sleep(200)
        answers.getValue("station-1").complete(Result.success(Tariffs(listOf(EvsTariffs("evse-1", emptyList())))))
        Thread.sleep(200)

        // The card's details must carry station-2's tariffs even though station-1's answer came
        // last.
        map.onStationInfoClick(second)
        verify { navigation.showChargingStationDetails(second, secondTariffs, any(), any()) }
    }
}
