/*
 * Holds the trip list screen's input flows and selection state, and turns them into UI state
 * flows. Callers push source flows in through updateTrips and updateTotals, which bind them to the
 * FlowInput fields. The summary, tag, selection-count and grouped-day flows combine those inputs
 * with the mutable selection, focus, selection-mode and tag-label flows. Commands such as
 * focusTrip, setTripSelected, toggleSelectionMode and the toast methods write to those mutable
 * flows, and the derived flows recompute from them. Derived flows use WhileSubscribed, so they
 * compute only while collected.
 */
package com.galrebex.vallevel.ui.list.viewmapper

import tripdata.TripItem
import com.galrebex.vallevel.domain.entity.TripCategory
import com.galrebex.utils.FlowInput
import com.galrebex.utils.StateFlowFactory
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.utils.UiText
import journalres.Plurals
import numbers.orZero
import tripui.TagUiState
import tripui.TripListUiState
import tripui.TripRowUiState
import tripui.TripSectionKey
import tripui.TripToastState
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class TripsListViewDataMapper(
    coroutineScope: CoroutineScope, private val tripsViewUiMapper: GetCarStateUseCase, private val clock: Clock
) : TripsListViewData.Mapper {

    /**
     * Starts as null, so tripDays yields an empty map until a bound source emits a list; a null
     * emission gives the same empty result.
     */
    val trips: FlowInput<List<TripItem>?> =
        StateFlowFactory.create(initialValue = null, scope = coroutineScope)
    override val tripCategories: FlowInput<List<TripCategory>> = StateFlowFactory.create(
        initialValue = listOf(TripCategory.Private, TripCategory.Business, TripCategory.Unassigned),
        scope = coroutineScope
    )
    override val dateRange: FlowInput<Pair<LocalDate?, LocalDate?>> =
        StateFlowFactory.create(initialValue = null to null, scope = coroutineScope)
    val totalTripsCount: FlowInput<Int> = StateFlowFactory.create(0, coroutineScope)
    val totalDistance: FlowInput<Long> = StateFlowFactory.create(0L, coroutineScope)

    /**
     * Recomputes when either total emits, and count goes through orZero before it picks the plural
     * form and its display argument; for example, count 3 gives the journal_trip plural for 3 with
     * the argument "3".
     */
    override val tripsSummary: StateFlow<TripListUiState> =
        combine(
            totalDistance,
            totalTripsCount
        ) { distance, count ->
            val countText = UiText.plural(Plurals.journal_trip, count.orZero(), count.orZero().toString())
            val distanceText = UiText.join(tripsViewUiMapper.formatDistance(distance))
            TripListUiState(
                countText,
                distanceText
            )
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), TripListUiState.initial())
    override val selectionMode = MutableStateFlow(false)
    /**
     * Held as a set, so selecting the same trip twice keeps a single entry.
     */
    private val selectedTripIds = MutableStateFlow(emptySet<String>())
    val focusedTripId = MutableStateFlow<String?>(null)
    private val tagLabel = MutableStateFlow<String?>(null)

    /**
     * Empties the selection only when selection mode is off; the focused trip is left as it is.
     */
    fun resetSelectionIfInactive() {
        if (!selectionMode.value) selectedTripIds.value = emptySet()
    }

    override val listState = MutableStateFlow<FlowNavigation>(FlowNavigation.Idle)

    override val uiActionState = MutableStateFlow<TripListAction>(TripListAction.None)

    override val toastState = MutableStateFlow<TripToastState?>(null)

    override fun dispatchUiAction(uiActionEventState: TripListAction) {
        uiActionState.value = uiActionEventState
    }

    override fun focusTrip(tripId: String) {
        // The ID match ignores case; if no trip matches, or trips is still null, the tag label
        // becomes null while the focused ID is still set.
        tagLabel.value = (trips.value ?: emptyList()).find { trip ->
            trip.id.equals(tripId, true)
        }?.tagLabel
        focusedTripId.value = tripId
    }

    override fun getSelectedTripIds(): List<String> {
        val selected = selectedTripIds.value.toList()
        val focused = focusedTripId.value
        // The focused trip is appended unless it is already selected; for example, selected {a, b}
        // with focus c gives [a, b, c], and focus a gives [a, b].
        return if (focused != null && focused !in selected) selected + focused else selected
    }

    /**
     * Turning the mode off also drops the selection, while turning it on keeps whatever set is
     * currently held.
     */
    override fun toggleSelectionMode() {
        selectionMode.value = !selectionMode.value
        resetSelectionIfInactive()
    }

    /**
     * Clears both the tag label and the focus, so getSelectedTripIds afterwards returns only the
     * selected set.
     */
    override fun clearFocus(tripId: String) {
        tagLabel.value = null
        focusedTripId.value = null
    }

    /**
     * Selection mode is switched off and the selection emptied before the toast is built, so its
     * items hold at most the focused ID; for example, selected {a, b} with focus c gives items
     * [c].
     */
    override fun showTaggedToast() {
        listState.value = FlowNavigation.Tagged
        selectionMode.value = false
        resetSelectionIfInactive()
        toastState.value =
            TripToastState(
                tripId = null,
                items = getSelectedTripIds(),
                label = UiText.of("Trips tagged"),
                actionText = null,
                severity = StatusToastState.Success
            )
    }

    override fun getTagLabel(): String? {
        return tagLabel.value
    }

    override fun setTripSelected(tripId: String, isSelected: Boolean) {
        // update applies the change against the current set, and removing an ID that is not
        // present leaves the set unchanged.
        selectedTripIds.update { if (isSelected) it + tripId else it - tripId }
    }

    override fun updateTrips(trips: Flow<List<TripItem>?>) {
        this.trips.bind(trips)
    }

    override fun showTripList() {
        listState.value = FlowNavigation.Trips
    }

    override fun updateTotals(totalDistance: Flow<Long>, totalTripsCount: Flow<Int>) {
        this.totalTripsCount.bind(totalTripsCount)
        this.totalDistance.bind(totalDistance)
    }

    override fun setTagLabel(tripCategory: String) {
        tagLabel.value = tripCategory
    }

    /**
     * Unlike showTaggedToast, this keeps selection mode and the selected IDs, so the toast items
     * are the full selection plus the focus.
     */
    override fun showMergedTrips(tripId: String) {
        listState.value = FlowNavigation.Merged
        toastState.value = TripToastState(
            tripId = tripId,
            items = getSelectedTripIds(),
            label = UiText.of("Merged trips"),
            actionText = UiText.of("Undo"),
            severity = StatusToastState.Success
        )
    }

    /**
     * Any change to the selection, tag label or focus produces a new TagUiState from the mapper.
     */
    override val tagUiState: StateFlow<TagUiState> =
        combine(selectedTripIds, tagLabel, focusedTripId) { selected, tagLabel, focusedTripId ->
            tripsViewUiMapper.toTagUiState(
                selectedTripIds = selected, tagLabel = tagLabel, focusedTripId = focusedTripId
            )
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), TagUiState.initial())

    /**
     * Holds empty text until collection starts; an empty selection then maps to the plural for 0
     * with the argument "0".
     */
    override val selectedCountText: StateFlow<UiText> = selectedTripIds
        .map { selected ->
            UiText.plural(Plurals.journal_trip, selected.size, selected.size.toString())
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.of(""))

    override val hasSelection: StateFlow<Boolean> = selectedTripIds
        .map { selected -> selected.isNotEmpty() }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The current date is read from the injected clock only when one of the four inputs emits, so
     * the date passed to groupTrips does not advance on its own at midnight.
     */
    override val tripDays: StateFlow<Map<TripSectionKey, List<TripRowUiState>>> =
        combine(
            trips,
            selectedTripIds,
            focusedTripId,
            selectionMode
        ) { items, selected, focused, selectionModeFlow ->
            items?.let { tripsViewUiMapper.groupTrips(it, LocalDate.now(clock), selected, focused, selectionModeFlow) }
                ?: emptyMap()
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyMap())
}
