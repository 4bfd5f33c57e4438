package com.galrebex.privorio.ui.insight.list

import androidx.paging.PagingData
import androidx.paging.CombinedLoadStates
import app.privorio.ChargingSessionWithInsights
import com.galrebex.torravan.utils.TextData
import com.galrebex.privorio.ui.insight.list.model.CalendarSegmentElement
import com.galrebex.privorio.ui.insight.list.model.FilterType
import com.galrebex.privorio.ui.insight.list.model.PrivorioInsightsBottomSheetType
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import insights.WallboxInsightListItem
import insights.WallboxInsightRootItem

/**
 * Groups the three views of the screen's ViewModel. The orchestrator is given only
 * PrivorioInsightListPresenter, so it can change state but not observe it. The screen reads
 * PrivorioInsightListState. PrivorioInsightListViewModel joins both and is what createViewDataMapper
 * returns. The orchestrator reads startDate and endDate right after each setFilter, selectSegment,
 * moveToPreviousPeriod, moveToNextPeriod or setFirstSessionStartTime call. Implementations must
 * therefore have updated both values by the time those calls return. isBusy is checked before
 * every period, filter and segment change, and while it is true those changes are ignored.
 */
internal interface PrivorioInsightListContract {

    /**
     * Presenter interface for the Privorio Insight List screen.
     *
     * Defines all functions that can update the shared ViewModel state.
     */
    interface PrivorioInsightListPresenter {

        fun setSessions(sessions: Flow<PagingData<ChargingSessionWithInsights>>)

        fun setFilter(value: FilterType)

        fun selectSegment(segment: Int)

        fun showBottomSheet(value: PrivorioInsightsBottomSheetType)

        fun setLoading(isLoading: Boolean)

        fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)

        fun setFirstSessionStartTime(firstSessionStartTime: String?)

        fun moveToPreviousPeriod()

        fun moveToNextPeriod()

        val isBusy: Boolean

        val startDate: OffsetDateTime

        val endDate: OffsetDateTime
    }

    interface PrivorioInsightListState {
        fun isCalendarDownloadVisible(): StateFlow<Boolean>

        fun calendarSegment(): StateFlow<CalendarSegmentElement>

        fun calendarTitle(): StateFlow<String>

        fun isPreviousEnabled(): StateFlow<Boolean>

        fun isNextEnabled(): StateFlow<Boolean>

        fun sessions(): StateFlow<PagingData<WallboxInsightListItem>>

        fun sessionHistoryState(): StateFlow<WallboxInsightListItem>

        fun sessionRootItem(): StateFlow<WallboxInsightRootItem?>

        fun totalCharged(): StateFlow<String>

        fun totalDuration(): StateFlow<TextData>

        fun openedBottomSheet(): StateFlow<PrivorioInsightsBottomSheetType>

        fun filterType(): StateFlow<FilterType>

        fun isCalendarTitleVisible(): StateFlow<Boolean>
    }

    interface PrivorioInsightListViewModel :
        PrivorioInsightListState,
        PrivorioInsightListPresenter

    /**
     * Has no members. createViewDataMapper is declared as an extension on it and is called as
     * PrivorioInsightListContract.createViewDataMapper(...).
     */
    companion object
}
