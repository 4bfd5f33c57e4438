/*
 * Keeps the Edit Trips screen's selectable trip list in a Compose snapshot list and derives from
 * it, together with loading, action, date, category and distance inputs, the StateFlows the screen
 * observes. Trips arriving from the trips source are copied into tripItems with their earlier
 * selection kept by id, and the selection setters swap single entries in place. A snapshotFlow
 * over that list feeds selectedTripsFlow, from which the injected mapper builds hint text, merge
 * label, header, bottom-sheet summary and delete title. Every flow built with stateIn uses
 * WhileSubscribed, so it computes only while collected and holds its initial value until first
 * collected.
 */
package com.galrebex.vallevel.ui.edit.viewmapper

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.resources2.StringResourceIds
import app.trip.category.TripCategoryData
import app.ralmenia.ui.CategoryBarUi
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import app.util3.toLocalDate
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trip.TripInformation
import trips2.ButtonLabel
import trips2.ScreenState
import trips2.SelectAllHeaderUi
import trips2.SelectableTrip
import trips2.TripsAction
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

/**
 * Layer between business data + UI resolvers and Compose UI for the Edit Trips screen.
 * Owns the screen's UI state: selection, grouping, dialog status.
 */
internal class SymeLioViewDataMapper(
    private val symeLioViewUiMapper: SymeLioViewMapper,
    private val coroutineScope: CoroutineScope,
    private val zoneId: ZoneId,
    private val clock: Clock,
) : SymeLioViewContract.ViewMapper {
    //region StateFlows from Business Layer
    private val trips: MediatorStateFlow<List<TripInformation>?> = MediatorStateFlow(null, coroutineScope)
    /**
     * Holds the displayed trips and their selection flags; changes are made by writing copies of
     * SelectableTrip at an index, so snapshot observers see each write.
     */
    private val tripItems: SnapshotStateList<SelectableTrip> = mutableStateListOf()
    /**
     * Re-reads the list whenever a snapshot change touches it and emits a plain List copy,
     * skipping emissions equal to the previous one.
     */
    private val tripItemsFlow = snapshotFlow { tripItems.toList() }
    private val actionState = MutableStateFlow<TripsAction>(TripsAction.CloseAction)
    /**
     * Cold flow: each consumer below starts its own snapshotFlow collection and filters the list
     * independently.
     */
    private val selectedTripsFlow = tripItemsFlow.map { it.filter { trip -> trip.isSelected } }
    /**
     * Recomputed when either the last action or the number of selected trips changes; null until
     * the first subscriber arrives.
     */
    private val actionHintText: StateFlow<StringResourceId?> =
        combine(actionState, selectedTripsFlow) { action, selected ->
            symeLioViewUiMapper.getSymeLioHint(action, selected.size)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = null,
        )
    /**
     * Only the first selected trip matters here; an empty selection passes null to the mapper.
     */
    private val mergeAction: StateFlow<ButtonLabel> =
        selectedTripsFlow.map { selected ->
            symeLioViewUiMapper.getMergeAction(selected.firstOrNull())
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = ButtonLabel.PrimaryButtonLabel(StringResourceId(StringResourceIds.journal_edit_trips_action_merge)),
        )
    private val isLoading = MutableStateFlow(false)
    //endregion
    //region UI Mapping
    private val symeLioState: StateFlow<ViewState> =
        combine(isLoading, tripItemsFlow) { loading, tripItems ->
            val groupedTripsByMonth = symeLioViewUiMapper.groupTripsByDate(tripItems, getTodayDate())
            // Loading wins over data: with isLoading true and five trips the state is still
            // Loading, although the grouping is computed anyway.
            when {
                loading -> ViewState.Loading
                // The grouping uses today's date read at each emission, so a list change after
                // midnight regroups against the new day.
                groupedTripsByMonth.isNotEmpty() -> ViewState.Success(groupedTripsByMonth)
                else -> ViewState.Empty
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = ViewState.Loading
        )
    /**
     * The isNotEmpty guard stops an empty list (0 == 0) from counting as all selected; 3 trips
     * with 3 selected gives true.
     */
    private val isAllTripsSelectedState: StateFlow<Boolean> =
        combine(selectedTripsFlow, tripItemsFlow) { selected, all ->
            all.size == selected.size && all.isNotEmpty()
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = false
        )
    /**
     * Header text pairs the selected count with the select or deselect label chosen by
     * getSelectAllText.
     */
    private val selectAllHeaderState: StateFlow<SelectAllHeaderUi> =
        combine(selectedTripsFlow, isAllTripsSelectedState) { selectedTrips, allTrips ->
            SelectAllHeaderUi(
                selectedTripsCountText = symeLioViewUiMapper.getSelectedItemsTitle(selectedTrips.size),
                textStringResourceId = getSelectAllText(allTrips)
            )
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = SelectAllHeaderUi.DEFAULT
        )
    /**
     * Passed by reference to the mapper, which updates it in place from
     * collectUserSelectedTripsCategory and reads it when building the summary.
     */
    private val categories = mutableStateListOf<TripCategoryData>(
        TripCategoryData.Business(isChecked = false),
        TripCategoryData.Private(isChecked = false),
        TripCategoryData.Unassigned(isChecked = false)
    )
    /**
     * Rebuilt on each selection change from the shared categories list, the selected count and the
     * first selected trip's category.
     */
    private val tripsSummaryState: StateFlow<TripCategoryBottomSheetUi> =
        selectedTripsFlow.map { selectedTrips ->
            symeLioViewUiMapper.buildCategoryBarState(
                categories,
                selectedTrips.size,
                getSelectedTripCategoryName(selectedTrips)
            )
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = TripCategoryBottomSheetUi.EMPTY
        )
    /**
     * Resolves the screen state from the current action and selected count.
     */
    private val categoryBottomSheetState: StateFlow<ScreenState> =
        combine(actionState, selectedTripsFlow) { action, selected ->
            symeLioViewUiMapper.resolveHintAction(action, selected.size)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = ScreenState.IdleState
        )
    /**
     * Delete confirmation title tracks the selected count.
     */
    private val deleteTripQuery: StateFlow<TextData> =
        selectedTripsFlow.map { selectedTrips ->
            symeLioViewUiMapper.getDeleteConfirmTitle(selectedTrips.size)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = TextData.resource(StringResourceIds.journal_trip_delete_trip_query)
        )
    /**
     * Starts with all three categories in their default state; setTripCategories later maps over
     * the current value of this list.
     */
    private val categoryFilters = MediatorStateFlow<List<TripCategoryData>>(
        initialValue = listOf<TripCategoryData>(
            TripCategoryData.Business(),
            TripCategoryData.Private(),
            TripCategoryData.Unassigned(),
        ),
        coroutineScope = coroutineScope,
    )
    /**
     * Defaults to today from the injected clock at construction time, until setDateRange supplies
     * a source.
     */
    private val startDate = MediatorStateFlow<LocalDate>(
        initialValue = getTodayDate(),
        coroutineScope = coroutineScope,
    )
    private val endDate = MediatorStateFlow<LocalDate>(
        initialValue = getTodayDate(),
        coroutineScope = coroutineScope,
    )
    /**
     * Stays 0 until setTotalDistance supplies a source.
     */
    private val totalDistanceSource = MediatorStateFlow<Long>(
        initialValue = 0L,
        coroutineScope = coroutineScope,
    )
    /**
     * Each input starts with an initial value, so the bar can be built as soon as it is collected
     * and is rebuilt on any change.
     */
    private val categoryBarState = combine(
        categoryFilters,
        startDate,
        endDate,
        totalDistanceSource,
    ) { filters, start, end, distance ->
        symeLioViewUiMapper.buildCategoryBar(filters, start, end, distance)
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        initialValue = CategoryBarUi.EMPTY
    )
    /**
     * Backing flow exposed as tripStatus and written by setDeleteConfirmationDialogStatus.
     */
    private val deleteConfirmationStatus = MutableStateFlow<TripViewState>(TripViewState.Loaded)
    /**
     * Backing flow exposed as status and written by setStatus.
     */
    private val deleteRequestStatus = MutableStateFlow<TripSortMode>(TripSortMode.ByDate)
    //endregion


    init {
        // init sits after every property initializer, so the flows and lists these collectors read
        // already exist when they launch; moving it above them would launch against uninitialized
        // fields.
        collectTripsFlow()
        collectUserSelectedTripsCategory()
    }

    /**
     * Empties the list and then appends; an empty newItems leaves the list empty.
     */
    private fun <T> SnapshotStateList<T>.replaceItems(newItems: List<T>) {
        clear()
        addAll(newItems)
    }

    private fun collectTripsFlow() {
        coroutineScope.launch {
            // The null initial value is skipped, so tripItems stays empty until the first real
            // list arrives.
            trips.collect { tripsList ->
                if (tripsList != null) {
                    // Selection survives a reload: getSelectedTripIds reads the old list before it
                    // is replaced, so a selected trip "a" present in the new list stays selected,
                    // while ids missing from the new list drop out.
                    val items = tripsList.map { trip ->
                        SelectableTrip(
                            tripInformation = trip,
                            isSelected = getSelectedTripIds().contains(trip.id)
                        )
                    }
                    tripItems.replaceItems(items)
                }
            }
        }
    }

    /**
     * Keeps the checked state of the shared categories list in step with the current selection.
     */
    private fun collectUserSelectedTripsCategory() {
        coroutineScope.launch {
            selectedTripsFlow.collect { trips ->
                symeLioViewUiMapper.updateCategoryStates(categories, trips)
            }
        }
    }

    /**
     * Uses the clock's own zone, not zoneId, to pick the date.
     */
    private fun getTodayDate(): LocalDate = LocalDate.now(clock)

    private fun getSelectedTripCategoryName(selectedTrips: List<SelectableTrip>): String? {
        // Only the first selected trip's category is used; null when nothing is selected.
        return selectedTrips.firstOrNull()?.tripInformation?.category
    }

    private fun getSelectAllText(selectAll: Boolean): StringResourceId {
        return when (selectAll) {
            // When everything is already selected the header offers deselect; otherwise select.
            true -> StringResourceId(StringResourceIds.journal_deselectAllTrips)
            false -> StringResourceId(StringResourceIds.journal_selectAllTrips)
        }
    }

    override val tripStatus: MutableStateFlow<TripViewState>
        get() = deleteConfirmationStatus
    override val status: MutableStateFlow<TripSortMode>
        get() = deleteRequestStatus
    override val tripDetails: StateFlow<TripCategoryBottomSheetUi>
        get() = tripsSummaryState

    override fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    override fun setDeleteConfirmationDialogStatus(deleteConfirmationDialogStatus: TripViewState) {
        tripStatus.value = deleteConfirmationDialogStatus
    }

    override fun setTotalDistance(totalDistance: Flow<Long>) {
        this.totalDistanceSource.setSource(totalDistance)
    }

    override val tripCategoryHeader: StateFlow<TextData>
        get() = deleteTripQuery

    /**
     * For each emitted list of names, each current filter is marked checked when any name matches
     * its type name ignoring case; for example ["business"] checks only Business.
     */
    override fun setTripCategories(tripCategories: Flow<List<String>>) {
        categoryFilters.setSource(
            tripCategories.map { tripCategories->
                categoryFilters.value.map { category ->
                    symeLioViewUiMapper.setCategoryChecked(
                        category,
                        tripCategories.any { tripCategory ->
                            tripCategory.equals(other = category.type.name, ignoreCase = true)
                        }
                    )
                }
            }
        )
    }

    override val deleteConfirmationDialogStatus: StateFlow<CategoryBarUi>
        get() = categoryBarState
    override val tripCategories: StateFlow<ButtonLabel>
        get() = mergeAction

    override fun setDateRange(startDate: Flow<LocalDate>, endDate: Flow<LocalDate>) {
        this.startDate.setSource(startDate)
        this.endDate.setSource(endDate)
    }

    /**
     * Only adds to the selection: listed ids become selected and other trips keep their flag.
     * Unmatched trips are left unwritten, while a matching trip is written even when already
     * selected, since copy gives a new instance.
     */
    override fun setSelectedTripIds(tripIdList: List<String>) {
        tripItems.forEachIndexed { index, trip ->
            val updated = if (tripIdList.contains(trip.tripInformation.id)) {
                trip.copy(isSelected = true)
            } else {
                trip
            }
            if (updated !== trip) {
                tripItems[index] = updated
            }
        }
    }

    override fun onAction(action: TripsAction) {
        actionState.value = action
    }

    override fun getSelectedTripIds(): List<String> {
        // Ids come back in list order.
        return tripItems
            .filter { it.isSelected }
            .map { it.tripInformation.id }
    }

    override val viewState: StateFlow<ViewState>
        get() = symeLioState

    override fun setTripDaySelected(
        tripDay: LocalDate,
        isSelected: Boolean,
    ) {
        // A trip matches when its fromTime, converted with zoneId, falls on tripDay; every trip
        // starting that day takes the given flag.
        tripItems.forEachIndexed { index, trip ->
            val status = trip.tripInformation.fromTime.toLocalDate(zoneId) == tripDay
            val updatedTrip = if (status) {
                trip.copy(isSelected = isSelected)
            } else {
                trip
            }
            if (updatedTrip !== trip) {
                tripItems[index] = updatedTrip
            }
        }
    }

    /**
     * Sets every trip to the opposite of the current all-selected value: all selected clears them
     * all, otherwise selects them all. copy always yields a new instance, so every entry is
     * written.
     */
    override fun clearSelection() {
        tripItems.forEachIndexed { index, trip ->
            val updatedTrip = trip.copy(isSelected = !isAllTripsSelectedState.value)
            if (updatedTrip !== trip) {
                tripItems[index] = updatedTrip
            }
        }
    }

    override val totalDistance: StateFlow<SelectAllHeaderUi>
        get() = selectAllHeaderState
    override val dateRange: StateFlow<ScreenState>
        get() = categoryBottomSheetState
    override val loadingState: StateFlow<StringResourceId?>
        get() = actionHintText

    override fun setStatus(status: TripSortMode) {
        this.status.value = status
    }

    override fun setTripSelected(
        tripId: String,
        isSelected: Boolean,
    ) {
        // Only the trip with the matching id is written; other entries keep their identity.
        tripItems.forEachIndexed { index, trip ->
            val updatedTrip = if (trip.tripInformation.id == tripId) {
                trip.copy(isSelected = isSelected)
            } else {
                trip
            }
            if (updatedTrip !== trip) {
                tripItems[index] = updatedTrip
            }
        }
    }

    /**
     * Replaces the source feeding trips; each emission then rebuilds tripItems through
     * collectTripsFlow.
     */
    override fun setTrips(trips: Flow<List<TripInformation>>) {
        this.trips.setSource(trips)
    }
}
