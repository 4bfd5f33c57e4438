/*
 * Holds the charging-history screen state as StateFlows and exposes it through the
 * ViewModelContract getters. The update and select methods only write into these flows. A few
 * flows are derived: the region becomes an Americas flag, an explicit tab choice falls back to a
 * default picked from the supported flag, and loaded is the opposite of isLoading. The session
 * paging stream is filtered, converted to list items and split into month sections before the UI
 * collects it.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.insertSeparators
import androidx.paging.map
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import app.charging.util.DateFormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * View data mapper for charging history.
 */
internal class ChargingHistoryViewDataMapper(private val coroutineScope: CoroutineScope) :
    ChargingSessionsViewData.ViewModelContract {
    /**
     * Starts as empty paging data, so the list shows nothing until updateSessions supplies a
     * source.
     */
    val pagingData: MediatorStateFlow<PagingData<ChargingSessionListItem>> =
        MediatorStateFlowFactory.create(
            PagingData.empty(),
            coroutineScope,
        )

    val region = MutableStateFlow<Region>(Region.Unknown)
    /**
     * True only for NorthAmerica or SouthAmerica; the initial Unknown region and any other region
     * give false.
     */
    val isAmericas: StateFlow<Boolean> = region.map {
        it in listOf(Region.NorthAmerica, Region.SouthAmerica)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    val vin = MutableStateFlow<Vin?>(null)
    val showSummary = MutableStateFlow(false)
    private val isSupported = MutableStateFlow(false)
    private val activeTab = MutableStateFlow<ChargingSessionsTab?>(null)
    val periods = MutableStateFlow<List<ChargingStatisticsPeriod>>(listOf())
    /**
     * The first value is the chosen period, null until one is selected or filled in by
     * updatePeriods. The second is a running count that onSessionsCountChanged adjusts and
     * selectPeriod resets to 0.
     */
    val selectedPeriod =
        MutableStateFlow<Pair<ChargingStatisticsPeriod?, Int>>(Pair(null, 0))
    /**
     * Starts as a default ChargingStatistics instance rather than null; updateStatistics may later
     * set it to null.
     */
    val statistics = MutableStateFlow<ChargingStatistics?>(ChargingStatistics())

    /**
     * Once selectTab has set a tab, that tab wins. Because selectTab only takes a non-null tab,
     * the fallback never comes back. Before that, the tab follows isSupported: true gives SUMMARY
     * and false gives RECEIPTS.
     */
    val activeTabFlow: StateFlow<ChargingSessionsTab> = activeTab.flatMapLatest { tab ->
        tab?.let { flowOf(it) } ?: isSupported.map {
            if (it) ChargingSessionsTab.SUMMARY else ChargingSessionsTab.RECEIPTS
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), ChargingSessionsTab.RECEIPTS)

    private val danaosSupported = MutableStateFlow(false)
    val sessionIds = MutableStateFlow<List<String>>(emptyList())
    val pendingSessionIds = MutableStateFlow<List<String>>(emptyList())
    val isLoading = MutableStateFlow(false)
    private val isRefreshing = MutableStateFlow(false)

    /**
     * Republishes isAmericas unchanged as its own StateFlow.
     */
    val displayRegionFlag = isAmericas.map { it }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    private val displaySummaryTab = showSummary.map { it }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val downloadFailed = MutableStateFlow(false)

    override fun vin(): StateFlow<Vin?> = vin
    override fun statistics(): StateFlow<ChargingStatistics?> = statistics
    override fun sessions(): Flow<PagingData<ChargingSessionListItem>> = pagingData
    override fun periodSelection(): StateFlow<Pair<ChargingStatisticsPeriod?, Int>> = selectedPeriod
    override fun periods(): StateFlow<List<ChargingStatisticsPeriod>> = periods
    override fun selectedTab(): StateFlow<ChargingSessionsTab> = activeTabFlow
    override fun sessionIds(): StateFlow<List<String>> = sessionIds
    override fun isDanaosSupported(): StateFlow<Boolean> = danaosSupported
    /**
     * Seeded with the negation of the current isLoading value, so the first read is correct before
     * anything collects the map.
     */
    override fun loaded(): StateFlow<Boolean> =
        isLoading.map { !it }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), !isLoading.value)
    override fun isSupported(): StateFlow<Boolean> = isSupported
    /**
     * These three getters return the mutable flows themselves, so callers can write to them
     * directly.
     */
    override fun isRefreshing(): MutableStateFlow<Boolean> = isRefreshing
    override fun downloadingSessionIds(): MutableStateFlow<List<String>> = pendingSessionIds
    override fun isDownloadFailed(): MutableStateFlow<Boolean> = downloadFailed

    /**
     * Drops sessions whose startTime is empty. Copies each remaining session field by field into a
     * ChargingSessionHistory, then inserts month headers between items.
     */
    private fun mapSessionHistoryWithSeparators(data: PagingData<ChargingHistorySession>) =
        data
            .filter { it.startTime.isNotEmpty() }
            .map {
                ChargingSessionHistory(
                    stationName = it.stationName,
                    stationAddress = it.stationAddress,
                    price = it.price,
                    date = it.date,
                    startTime = it.startTime,
                    durationInSeconds = it.durationInSeconds,
                    receiptAvailable = it.receiptAvailable,
                    sessionId = it.sessionId,
                    sessionStatus = it.sessionStatus,
                    balanceStatus = it.balanceStatus,
                    kWh = it.kWh,
                )
            }.insertSeparators<ChargingSessionHistory, ChargingSessionListItem> { before, after ->
                if (after == null) {
                    // we're at the end of the list
                    return@insertSeparators null
                }

                // The first item always gets a header, so the list opens with its month.
                if (before == null) {
                    // we're at the beginning of the list
                    val formattedDate = DateFormatUtils.formatDateTime(after.date, "MMMM yyyy")
                    return@insertSeparators SeparatorItem(formattedDate)
                }

                // check if we need a separator item between 2 sessions
                val formattedDateBefore = DateFormatUtils.formatDateTime(before.date, "MMMM yyyy")
                // Both dates use the same month-and-year pattern, so two sessions in the same
                // month give equal strings.
                val formattedDateAfter = DateFormatUtils.formatDateTime(after.date, "MMMM yyyy")
                // A header is added only where the month changes. It carries the label of the
                // later item's month, so it sits above that month's first session.
                if (formattedDateBefore != formattedDateAfter) {
                    SeparatorItem(formattedDateAfter)
                } else {
                    null
                }
            }

    /**
     * Each emission is mapped into list items. cachedIn ties the mapped stream to coroutineScope,
     * and the result is handed to pagingData as its source.
     */
    override fun updateSessions(sessions: Flow<PagingData<ChargingHistorySession>>) = pagingData.setSource(
        sessions.map { mapSessionHistoryWithSeparators(it) }.cachedIn(coroutineScope),
    )

    override fun updateSupported(isSupported: Boolean) {
        this.isSupported.value = isSupported
    }

    override fun updateVin(vin: Vin) {
        this.vin.value = vin
    }

    /**
     * += and -= on a List build a new list and assign it, which makes the StateFlow emit. Adding
     * an id twice keeps both copies, for example [a] becomes [a, a]. Removing drops only the first
     * match, leaving [a].
     */
    override fun onSessionStarted(sessionId: String, started: Boolean) {
        if (started) {
            sessionIds.value += sessionId
        } else {
            sessionIds.value -= sessionId
        }
    }

    override fun selectPeriod(period: ChargingStatisticsPeriod) {
        selectedPeriod.value = Pair(period, 0)
    }

    /**
     * Adds diff to the count and leaves the period alone. For example, 0 plus 2 gives 2, then
     * minus 1 gives 1.
     */
    override fun onSessionsCountChanged(diff: Int) {
        selectedPeriod.value =
            selectedPeriod.value.copy(second = selectedPeriod.value.second + diff)
    }

    override fun updatePeriods(periods: List<ChargingStatisticsPeriod>) {
        this.periods.value = periods
        // Only fills an empty selection, using the first period. An empty list leaves it null, and
        // an existing selection is kept even if the new list no longer contains it.
        if (selectedPeriod.value.first == null) {
            selectedPeriod.value =
                selectedPeriod.value.copy(first = periods.getOrElse(0) { null })
        }
    }

    override fun updateStatistics(statistics: ChargingStatistics?) {
        this.statistics.value = statistics
    }

    override fun updateRegion(region: Region) {
        this.region.value = region
    }

    override fun selectTab(tab: ChargingSessionsTab) {
        this.activeTab.value = tab
    }

    override fun setDanaosSupported(isDanaosSupported: Boolean) {
        this.danaosSupported.value = isDanaosSupported
    }
}
