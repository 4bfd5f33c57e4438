/*
 * Builds the score overview use case from the repository, data source, mapper and Retrofit API,
 * over an OkHttp interceptor that answers every request in-process. The orchestrator is then
 * started against a relaxed mock screen, and the test verifies what the screen receives. The
 * interceptor logs each request as method, path and query, and answers with a score JSON or HTTP
 * 500 depending on available. The test opens the screen twice. First it checks the single request,
 * whose market comes from the car information flow, and the mapped score. Then it clears available
 * and expects GeneralError and no overview.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview

import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.teltavan.data.datasource.impl.createTeltaVanDataSource
import com.galrebex.teltavan.data.repository.TeltaVanRepositoryImpl
import com.galrebex.teltavan.domain.model.TeltaVanScoreRating
import com.galrebex.teltavan.domain.usecase.ScoreOverviewUseCase
import com.galrebex.teltavan.domain.usecase.createScoreOverviewUseCase
import com.galrebex.retrofit.ResultCallAdapterFactory
import com.galrebex.retrofit.createRetrofitWithAdapter
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import mapper.TeltaVanPartnerMapper
import mapper.TeltaVanScoreMapper
import mapper.TeltaVanScoreOverviewMapper
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import service.booking.api.BookingApi
import teltavan.api.TeltaVanApi
import teltavan.api.create
import teltavan.model.TeltaVanScoreOverview
import teltavan.ui.state.ScreenStatus

/**
 * The safety coach's score overview: opening it asks api/v1/safety-coach/score for the car in its
 * market and shows the overall score and the scored trips; when the score can't be had the screen
 * shows the general error.
 */
class SafetyCoachScoreOverviewTest {

    private val vin = Vin("YV1TEST0000000027")
    /**
     * Synchronized because the test thread reads it while the interceptor adds to it, possibly
     * from another thread.
     */
    private val requests = Collections.synchronizedList(mutableListOf<String>())
    /**
     * Read on each request, so changing it affects only screens opened afterwards.
     */
    private var available = true
    /**
     * Each orchestrator launches its load here; cancelling it in tearDown ends whatever work is
     * still running.
     */
    private val viewScope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() = viewScope.cancel()

    /**
     * Never calls chain.proceed, so no request leaves the process; the Response is built entirely
     * here.
     */
    private val server = Interceptor { chain ->
        val request = chain.request()
        // With no query the line still ends in "?", because encodedQuery is null and becomes "".
        requests += "${request.method} ${request.url.encodedPath}?${request.url.encodedQuery.orEmpty()}"
        // With available true the body holds an overall score of 84 GOOD over 12 trips and a
        // single trip t-1 rated NORMAL; otherwise the answer is 500 with an empty object.
        val (code, answer) = if (available) {
            200 to """{"partner":{"partnerId":"p-1","partnerName":"Insurer","partnerLegalName":"Insurer Ltd","partnerVariant":null},
                "titleVariant":"SCORE_UPTO_89","daysOfScore":30,
                "overallScore":{"score":{"value":84,"rating":"GOOD"},"trips":12,"distance":420000},
                "trips":[{"tripId":"t-1","destinationAddress":"Main St 1","arrivalTime":"2026-12-01T08:30:00",
                          "score":{"value":71,"rating":"NORMAL"}}]}"""
        } else {
            500 to "{}"
        }
        // Response.Builder.build requires a non-null message, hence the empty string.
        Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(answer.toResponseBody("application/json".toMediaType())).build()
    }

    /**
     * The car information flow yields a relaxed mock whose market is "SE"; every other property
     * gets a default. Only the score overview mapper is real; the other mappers are strict mocks
     * and throw if the score path calls them.
     */
    private val scoreOverview: ScoreOverviewUseCase = ScoreOverviewUseCase.createScoreOverviewUseCase(
        getCarInformationFlowUseCase = CarInformationFlowRepository {
            MutableStateFlow(mockk(relaxed = true) { every { market } returns "SE" })
        },
        teltaVanRepository = TeltaVanRepositoryImpl(
            BookingApi.createTeltaVanDataSource(
                api = TeltaVanApi.create(
                    createRetrofitWithAdapter(
                        "https://coach.test/",
                        OkHttpClient.Builder().addInterceptor(server).build(),
                        adapterFactory = ResultCallAdapterFactory.create(),
                    ),
                ),
                teltaVanDescriptionMapper = mockk(),
                teltaVanDataPrivacyMapper = mockk(),
                teltaVanConsentDescriptionMapper = mockk(),
                teltaVanConsentRequestDtoMapper = mockk(),
                teltaVanScoreOverviewMapper = TeltaVanScoreOverviewMapper(TeltaVanPartnerMapper(), TeltaVanScoreMapper()),
                teltaVanTripDetailMapper = mockk(),
            ),
        ),
    )

    /**
     * Builds a fresh orchestrator for the given screen and calls onStart, which starts the score
     * load on viewScope.
     */
    private fun open(screen: TeltaVanScoreOverviewContract.ScoreOverviewActions) =
        TeltaVanScoreOverviewOrchestrator.TeltaVanScoreOverviewOrchestrator(
            vin = vin,
            presentable = screen,
            navigation = mockk(relaxed = true),
            analytics = TeltaVanScoreOverviewAnalytics(
                "Safety coach core experience",
                ScreenEventTracker(
                    object : Analytics {
                        // Analytics and trackers do nothing, so tracking calls in the orchestrator
                        // have no effect on the test.
                        override fun trackEvent(
                            event: Analytics.AnalyticsEvent,
                            params: Map<Analytics.AnalyticsParam, Any>,
                            trackers: Set<Analytics.Trackers>,
                        ) = Unit
                    },
                    object : TrackersProvider {
                        override fun invoke(): Set<Analytics.Trackers> = emptySet()
                    },
                ),
            ),
            getTeltaVanScoreOverviewUseCase = scoreOverview,
            coroutineScope = viewScope,
            showFeedbackFormUseCase = mockk(),
        ).onStart()

    @Test
    fun theOverviewShowsTheCarsScoreAndTripsOrTheGeneralError() {
        // Relaxed, so screen calls the test does not verify return defaults instead of failing.
        val screen = mockk<TeltaVanScoreOverviewContract.ScoreOverviewActions>(relaxed = true)
        val shown = slot<TeltaVanScoreOverview>()

        open(screen)

        // Waits up to five seconds for onScoreOverview, since the load may finish after open
        // returns, and captures its argument.
        verify(timeout = 5_000) { screen.onScoreOverview(capture(shown)) }
        // The query holds the VIN first and then the market taken from the car information flow.
        assertEquals(listOf("GET /api/v1/safety-coach/score?vin=${vin.value}&market=SE"), requests)
        assertEquals(84, shown.captured.overallScore!!.score.value)
        assertEquals(TeltaVanScoreRating.GOOD, shown.captured.overallScore!!.score.rating)
        // tripCount is the "trips":12 inside overallScore, not the length of the trips list, which
        // has one entry.
        assertEquals(12, shown.captured.overallScore!!.tripCount)
        assertEquals(listOf("t-1"), shown.captured.trips!!.map { it.tripId })
        assertEquals(TeltaVanScoreRating.NORMAL, shown.captured.trips!!.single().score.rating)

        available = false
        val failed = mockk<TeltaVanScoreOverviewContract.ScoreOverviewActions>(relaxed = true)
        open(failed)

        // The 500 answer must reach the screen as GeneralError.
        verify(timeout = 5_000) { failed.onScreenStatus(ScreenStatus.GeneralError) }
        // Checked right after the error was seen: a failed load must not also deliver an overview.
        verify(exactly = 0) { failed.onScoreOverview(any()) }
    }
}
