/*
 * Turns a paged stream of charging sessions into list items with a header before each new month,
 * and keeps a separate list of status items (loading, error, end of list) in a state flow.
 * onLoadStateChanged rewrites that status list from the paging load states and records the item
 * count. The count and the status list are combined into a root state that tells the screen to
 * show a full-screen loader, an empty view or nothing.
 */
package com.galrebex.privorio.ui.history.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.galrebex.utils.StateHolderFactory
import com.galrebex.torravan.utils.UiStrings
import chargingsession.ChargingSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import historylist.AppendErrorItem
import historylist.AppendLoadingItem
import historylist.EmptyItem
import historylist.EndOfListItem
import historylist.ErrorItem
import historylist.HistoryListItem
import historylist.HistoryListState
import historylist.LoadingItem
import historylist.SessionHistoryHeader
import historylist.SessionHistoryItem
import chargingstrings.FenriTixStrings
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class PrivorioChargingHistoryListViewDataMapper(
    private val scope: CoroutineScope,
    private val zoneId: ZoneId,
    private val local: Locale,
) : ChargingHistoryListContract.ChargingHistoryListDataMapper {

    /**
     * Starts at -1 so no count has been reported before the first onLoadStateChanged call;
     * resolveSessionRootItem relies on this to hold back EmptyItem.
     */
    private val sessionHistoryItemCount = MutableStateFlow(-1)
    private val sessionsHistoryHolder = StateHolderFactory.create(PagingData.empty<HistoryListItem>(), scope)
    /**
     * Must stay declared above sessionRootItem, which reads it through stateItems() during
     * initialisation; declared below, it would still be null when combine runs.
     */
    private val sessionHistoryStateItems = MutableStateFlow<List<HistoryListItem>>(emptyList())

    /**
     * The root item is either a [LoadingItem], an [EmptyItem] or null
     */
    private val sessionRootItem: StateFlow<HistoryListState?> = combine(
        sessionHistoryItemCount,
        stateItems(),
    ) { count, sessions -> resolveSessionRootItem(count, sessions) }
        .stateIn(scope, SharingStarted.Eagerly, null)

    override fun showLoading(state: Boolean) {
        // Only a true value has an effect; false leaves the status list as it is until a load
        // state clears it.
        if (state) stateItems().update { listOf(LoadingItem) }
    }

    override fun presentSessionsHistory(sessions: Flow<PagingData<ChargingSession>>) {
        // cachedIn keeps the mapped pages in scope, so collectors that subscribe again reuse them
        // instead of mapping the sessions again.
        sessionsHistory().set(
            sessions
                .map(::mapSessionHistory)
                .map(::addSessionHistorySeparators)
                .cachedIn(scope)
        )
    }

    override fun rootItem(): StateFlow<HistoryListState?> = sessionRootItem

    override fun onLoadStateChanged(loadState: CombinedLoadStates, size: Int) {
        // Error handling runs after loading handling, so an error item replaces whatever status
        // item the loading step wrote.
        applyLoadingState(loadState)
        applyErrorState(loadState)
        sessionHistoryItemCount.update { size }
    }

    private fun addSessionHistorySeparators(itemPagingData: PagingData<HistoryListItem>) =
        itemPagingData.insertSeparators { before, after ->
            val beforeSession = before as? SessionHistoryItem
            // A null before (the list start) has a null year and month, which differs from the
            // first session's values, so that session gets a header too. Two neighbours that both
            // lack a parsed date compare equal and get no header between them.
            val afterSession = after as? SessionHistoryItem
            when {
                // With no item before, the first session also gets a header
                after != null && (beforeSession?.date?.year != afterSession?.date?.year ||
                    beforeSession?.date?.month != afterSession?.date?.month) ->
                    createSessionHistoryMonthHeader(afterSession)

                else -> null
            }
        }

    private fun createSessionHistoryMonthHeader(after: SessionHistoryItem?): HistoryListItem {
        val headerText = "${after?.date?.monthName() ?: ""} ${after?.date?.year}"
        return SessionHistoryHeader(text = headerText)
    }

    override fun sessionsHistory() = sessionsHistoryHolder

    override fun stateItems(): MutableStateFlow<List<HistoryListItem>> = sessionHistoryStateItems

    private fun mapSessionHistory(input: PagingData<ChargingSession>): PagingData<HistoryListItem> =
        input
            .map { sessionHistory ->
                val kWh = sessionHistory.energyWh / 1000
                SessionHistoryItem(
                    id = sessionHistory.id,
                    date = sessionHistory.timestamp.parseDate(),
                    dateText = sessionHistory.timestamp.formatDayLabel().orEmpty(),
                    energyDisplay = when {
                        // Only a positive kWh value is formatted; zero or negative values fall
                        // through to the fixed zero-energy string.
                        kWh > 0 -> UiStrings.format(FenriTixStrings.privorio_history_kWh, kWh.toString())
                        else -> UiStrings.get(FenriTixStrings.privorio_history_0kWh)
                    },
                )
            }

    private fun resolveSessionRootItem(
        count: Int,
        sessions: List<HistoryListItem>,
    ): HistoryListState? = when {
        sessions.contains(LoadingItem) -> LoadingItem
        // Needs a state list that is empty or holds only the end item, and a reported count of 0,
        // so the initial -1 never shows EmptyItem.
        sessions.all { it == EndOfListItem } && count == 0 -> EmptyItem
        else -> null
    }

    private fun String.formatDayLabel(): String? =
        try {
            // The pattern gives the full weekday name and the day of the month, for example
            // "Tuesday 5", with the first letter forced to title case. On any parse failure the
            // result is null, which the caller turns into an empty label.
            val formatter = DateTimeFormatter
                .ofPattern("EEEE d", local)
                .withLocale(local)

            OffsetDateTime
                .parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .atZoneSameInstant(zoneId)
                .format(formatter)
                .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(local) else char.toString() }
        } catch (e: Exception) {
            null
        }

    private fun String.parseDate(): LocalDate? =
        try {
            // The timestamp is moved to zoneId before the date is taken, so a session near
            // midnight can fall on a different local day, and so into a different month group.
            OffsetDateTime
                .parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                .atZoneSameInstant(zoneId)
                .toLocalDate()
        } catch (e: Exception) {
            null
        }

    private fun LocalDate.monthName(): String? =
        try {
            // This pattern is built without the local field, so the month name uses the default
            // locale. Only the title-casing below uses local.
            val formatter = DateTimeFormatter.ofPattern("MMMM")
            format(formatter)
                .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(local) else char.toString() }
        } catch (e: Exception) {
            null
        }

    private fun applyErrorState(loadState: CombinedLoadStates) {
        when {
            loadState.refresh is LoadState.Error -> stateItems().update {
                listOf(ErrorItem)
            }
            loadState.append is LoadState.Error -> stateItems().update {
                listOf(AppendErrorItem)
            }
        }
    }

    private fun applyLoadingState(loadState: CombinedLoadStates) {
        when {
            (loadState.refresh is LoadState.Loading) -> stateItems().update {
                listOf(LoadingItem)
            }
            (loadState.append is LoadState.Loading) -> stateItems().update {
                listOf(AppendLoadingItem)
            }
            loadState.append.endOfPaginationReached -> stateItems().update {
                listOf(EndOfListItem)
            }
            // This runs only when neither load is in progress and the end has not been reached,
            // and it clears any status item.
            loadState.refresh is LoadState.NotLoading &&
            loadState.append is LoadState.NotLoading -> stateItems().update {
                emptyList()
            }
        }
    }
}
