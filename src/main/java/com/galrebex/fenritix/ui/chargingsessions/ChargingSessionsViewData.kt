/*
 * Splits the charging sessions contract into readable state (SessionsViewData) and update
 * operations (SessionsActions), and ViewModelContract joins both for a single implementation. The
 * view reads the flows, while the actions push new data into them.
 */
package com.galrebex.fenritix.ui.chargingsessions

import androidx.paging.PagingData
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingHistorySession
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatistics
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingStatisticsPeriod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface ChargingSessionsViewData {

    interface SessionsViewData {
        fun vin(): StateFlow<Vin?>
        fun statistics(): StateFlow<ChargingStatistics?>
        /**
         * Emits ChargingSessionListItem pages, while updateSessions receives
         * ChargingHistorySession pages, so an implementation must convert between the two.
         */
        fun sessions(): Flow<PagingData<ChargingSessionListItem>>
        fun periodSelection(): StateFlow<Pair<ChargingStatisticsPeriod?, Int>>
        fun periods(): StateFlow<List<ChargingStatisticsPeriod>>
        fun selectedTab(): StateFlow<ChargingSessionsTab>
        fun sessionIds(): StateFlow<List<@JvmSuppressWildcards String>>
        fun isDanaosSupported(): StateFlow<Boolean>
        fun loaded(): StateFlow<Boolean>
        fun isSupported(): StateFlow<Boolean>
        /**
         * These three return MutableStateFlow, so any holder of the read side can also write the
         * refreshing, downloading and failure state directly.
         */
        fun isRefreshing(): MutableStateFlow<Boolean>
        fun downloadingSessionIds(): MutableStateFlow<@JvmSuppressWildcards List<String>>
        fun isDownloadFailed(): MutableStateFlow<Boolean>
    }

    interface SessionsActions {
        fun updateStatistics(statistics: ChargingStatistics?)
        fun updateSessions(sessions: Flow<PagingData<ChargingHistorySession>>)
        fun updatePeriods(periods: List<ChargingStatisticsPeriod>)
        fun updateVin(vin: Vin)
        fun onSessionsCountChanged(diff: Int)
        fun updateRegion(region: Region)
        fun onSessionStarted(sessionId: String, started: Boolean)
        fun updateSupported(isSupported: Boolean)
        fun setDanaosSupported(isDanaosSupported: Boolean)
        /**
         * Has the same signature as in SessionsViewData, so ViewModelContract inherits a single
         * periodSelection from both interfaces.
         */
        fun periodSelection(): StateFlow<Pair<ChargingStatisticsPeriod?, Int>>
        fun selectPeriod(period: ChargingStatisticsPeriod)
        fun selectTab(tab: ChargingSessionsTab)
    }

    /**
     * Contract of view model layer.
     */
    interface ViewModelContract : SessionsViewData, SessionsActions

    /**
     * Named companion object that gives the create extension a receiver, so callers can write
     * ChargingSessionsViewData.create(scope).
     */
    companion object ContractDefaults
}
