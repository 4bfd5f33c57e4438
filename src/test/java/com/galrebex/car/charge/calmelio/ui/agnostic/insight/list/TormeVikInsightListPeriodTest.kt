/*
 * Drives the charging-history insight list orchestrator with a real view-data mapper whose clock
 * is fixed at 15 March 2025 UTC. The session use case is a lambda that records its arguments and
 * returns empty paging data. The first test checks the period bounds it asks for when loading and
 * when stepping back, along with the calendar title. The second feeds paging load states by hand
 * and checks the root item the mapper emits for each.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import app.insights.History
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.information.domain.entity.Vin
import cost.EmptyHistoryState
import cost.LoadedRootState
import cost.RetryRootState
import io.mockk.mockk
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import time.format.CurrencyFormatter

/**
 * The charging-history insight list: it loads the sessions of the shown calendar period, steps
 * to the previous period on request, and shows an empty or failed state from the paging load.
 */
class TormeVikInsightListPeriodTest {

    /**
     * Each entry holds one call's VIN, site, period start and period end, in call order.
     */
    private val requests = mutableListOf<List<String>>()
    private val useCase: suspend (String, String, String, String) -> Flow<PagingData<History>> =
        { vin, site, start, end ->
            requests += listOf(vin, site, start, end)
            flowOf(PagingData.empty())
        }

    private lateinit var scope: CoroutineScope
    private lateinit var mapper: TormeVikInsightListContract.TormeVikInsightListViewDataMapping
    private lateinit var orchestrator: TormeVikInsightListViewOrchestrator

    @Before
    fun setUp() {
        scope = CoroutineScope(UnconfinedTestDispatcher())
        // With UTC as the site zone and the fixed clock, the current period is March 2025.
        mapper = TormeVikInsightListContract.createViewDataMapper(
            coroutineScope = scope,
            siteZoneId = ZoneOffset.UTC,
            locale = Locale.UK,
            clock = Clock.fixed(Instant.parse("2025-03-15T10:00:00Z"), ZoneOffset.UTC),
            currencyProvider = CurrencyFormatter(Locale.UK),
        )
        // The recording lambda stands in as the use case, so each period request ends up in
        // requests.
        orchestrator = TormeVikInsightListViewOrchestrator.createOrchestrator(
            presentable = mapper,
            navigation = mockk(relaxed = true),
            analytics = mockk(relaxed = true),
            vin = Vin("YV1TESTVIN0000001"),
            siteId = "site-1",
            optimizer = Optimizer.ESL,
            getSiteFilteredByVinSessionHistoryUseCase = useCase,
            viewCoroutineScope = scope,
        )
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun `loads the current month and then the previous one`() {
        // Refresh asks for the current month, from 2025-03-01T00:00Z up to the start of the next
        // month.
        orchestrator.onRefresh()
        // Stepping back asks for February, ending where March begins: 2025-02-01T00:00Z to
        // 2025-03-01T00:00Z.
        orchestrator.onPreviousClicked()

        assertEquals(
            listOf(
                listOf("YV1TESTVIN0000001", "site-1", "2025-03-01T00:00Z", "2025-04-01T00:00Z"),
                listOf("YV1TESTVIN0000001", "site-1", "2025-02-01T00:00Z", "2025-03-01T00:00Z"),
            ),
            requests,
        )
        // The title follows the stepped-to period, formatted for Locale.UK.
        assertEquals("February 2025", collectFirst { mapper.calendarTitle })
    }

    @Test
    fun `a finished load without sessions shows the empty state, a failed one the retry`() {
        val roots = mutableListOf<Any>()
        // This keeps every root item emitted, so roots.last() is the latest state.
        scope.launch { mapper.sessionRootItem.collect { roots += it } }

        // A finished refresh, with the end reached and zero items, gives the empty state.
        orchestrator.onLoadStateChanged(loadStates(LoadState.NotLoading(true)), itemCount = 0)
        assertEquals(EmptyHistoryState, roots.last())

        // A failed refresh gives the retry state, even after the empty state.
        orchestrator.onLoadStateChanged(loadStates(LoadState.Error(RuntimeException("offline"))), itemCount = 0)
        assertEquals(RetryRootState, roots.last())

        // A finished refresh with 3 items gives the loaded state.
        orchestrator.onLoadStateChanged(loadStates(LoadState.NotLoading(false)), itemCount = 3)
        assertEquals(LoadedRootState, roots.last())
    }

    /**
     * With the unconfined dispatcher, collect gets the StateFlow's current value at launch, before
     * cancel. A StateFlow always holds a value, so the cast holds.
     */
    private fun <T> collectFirst(flow: () -> kotlinx.coroutines.flow.StateFlow<T>): T {
        var value: T? = null
        val job = scope.launch { flow().collect { value = it } }
        job.cancel()
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    /**
     * Only refresh varies here. Prepend and append are set to not loading with the end reached,
     * and mediator states are null.
     */
    private fun loadStates(refresh: LoadState): CombinedLoadStates {
        val notLoading = LoadState.NotLoading(true)
        val states = LoadStates(refresh = refresh, prepend = notLoading, append = notLoading)
        return CombinedLoadStates(refresh, notLoading, notLoading, states, null)
    }
}
