package com.galrebex.vallevel.ui.filter.viewmapper

import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.volvoappui.trip.TripCategoryType
import com.galrebex.torravan.utils.TextData
import app.util3.toEpochMillis
import app.ralmenia.ui.TripSortMode
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds
import app.trip.category.TripCategoryData

class FilterTripsViewDataMapper(
    private val clock: Clock,
    private val filterTripsViewUiMapper: FilterTripsUiMapper,
    coroutineScope: CoroutineScope,
) : FilterTripsView {
    /**
     * Both dates start at today from the injected clock, so they hold a valid value before
     * bindFilterInputs supplies sources.
     */
    private val fromDateState = MediatorStateFlowFactory.create(today(), coroutineScope)
    private val toDateState = MediatorStateFlowFactory.create(today(), coroutineScope)
    /**
     * Both timestamps start at today's epoch millis and stay there until bindTripsTimestamps sets
     * their sources.
     */
    private val tripsMinTimestamp = MediatorStateFlowFactory.create(today().toEpochMillis(), coroutineScope)
    private val tripsMaxTimestamp = MediatorStateFlowFactory.create(today().toEpochMillis(), coroutineScope)
    private val fromDatePickerVisible = MutableStateFlow(false)
    private val toDatePickerVisible = MutableStateFlow(false)
    /**
     * All three categories are always present; filtering only flips their checked state, and the
     * list order is kept by every update.
     */
    private val tripCategoryFilters =
        MediatorStateFlowFactory.create(
            listOf(
                TripCategoryData.Private(),
                TripCategoryData.Business(),
                TripCategoryData.Unassigned(),
            ),
            coroutineScope,
        )
    private val tripsCount = MediatorStateFlowFactory.create<Int?>(null, coroutineScope)
    private val isFilterApplied =
        tripCategoryFilters
            .map(filterTripsViewUiMapper::areAllCategoriesUnchecked)
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    /**
     * Recomputed only when tripsCount emits; the selected categories are read at that moment, so a
     * category change alone does not rebuild the text.
     */
    private val filterSummary =
        tripsCount
            .map { value ->
                filterTripsViewUiMapper.buildFilterButtonText(
                    value = value,
                    selectedTripCategories = getSelectedTripCategories(),
                )
            }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                TextData.fromStringRes(StringResourceIds.journal_filterTrips),
            )
    private val errorDialogStatus = MutableStateFlow<TripSortMode>(TripSortMode.ByDate)
    private val hasTripsCount =
        tripsCount
            .map(filterTripsViewUiMapper::hasFilteredTrips)
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override fun getFromDate(): MediatorStateFlow<LocalDate> = fromDateState

    override fun getTripsMaxTimestamp(): MediatorStateFlow<Long> = tripsMaxTimestamp

    override fun getFilteredTripsCount(): MediatorStateFlow<Long> = tripsMinTimestamp

    override fun getErrorDialogStatus(): MutableStateFlow<TripSortMode> = errorDialogStatus

    override fun isLoading(): MutableStateFlow<Boolean> = fromDatePickerVisible

    override fun isDateRangeEnabled(): MutableStateFlow<Boolean> = toDatePickerVisible

    override fun getToDate(): MediatorStateFlow<LocalDate> = toDateState

    override fun getTripCategories(): MediatorStateFlow<List<TripCategoryData>> = tripCategoryFilters

    override fun getFilterButtonText(): StateFlow<TextData> = filterSummary

    override fun isTripsFilterVisible(): StateFlow<Boolean> = hasTripsCount

    override fun resetFilters() {
        isLoading().value = false
    }

    /**
     * Matches the category enum name case-insensitively. An unknown type leaves every entry as is,
     * but a new list is still emitted.
     */
    override fun onTripCategoryChecked(
        type: String,
        isChecked: Boolean,
    ) = getTripCategories().emitAny(
        value =
            getTripCategories().value.map { tripCategory ->
                if (tripCategory.category.name.equals(type, ignoreCase = true)) {
                    filterTripsViewUiMapper.toggleCategory(tripCategory, isChecked)
                } else {
                    tripCategory
                }
            },
    )

    /**
     * Keeps list order; returns an empty list when nothing is checked.
     */
    override fun getSelectedTripCategories(): List<TripCategoryType> {
        return getTripCategories().value
            .filter { tripCategory -> tripCategory.isChecked }
            .map { tripCategory -> tripCategory.category }
    }

    override fun setErrorDialogStatus(errorDialogStatus: TripSortMode) {
        getErrorDialogStatus().value = errorDialogStatus
    }

    override fun isFilterEnabledOrNull(): StateFlow<Boolean> = isFilterApplied

    override fun onFromDateChanged(
        year: Int,
        month: Int,
        day: Int,
    ) {
        // LocalDate.of takes a 1-based month and throws DateTimeException for an invalid date (for
        // example month 13 or 30 February), so nothing after it runs.
        getFromDate().emitAny(value = LocalDate.of(year, month, day))
        isLoading().value = false
    }

    override fun onErrorDialogDismissed() {
        isDateRangeEnabled().value = true
    }

    override fun onToDateChanged(
        year: Int,
        month: Int,
        day: Int,
    ) {
        getToDate().emitAny(value = LocalDate.of(year, month, day))
        isDateRangeEnabled().value = false
    }

    override fun onClearDateRange() {
        isDateRangeEnabled().value = false
    }

    override fun onApplyFilters() {
        isLoading().value = true
    }

    override suspend fun collectFilteredTripsCount(tripsCountFlow: Flow<Int?>) {
        tripsCount.setSource(tripsCountFlow)
    }

    override fun getMinDate(): LocalDate = fromDateState.value

    override fun getMaxDate(): LocalDate = toDateState.value

    override fun bindFilterInputs(
        fromDateFlow: Flow<LocalDate>,
        toDateFlow: Flow<LocalDate>,
        selectedTripCategories: Flow<List<String>>,
    ) {
        fromDateState.setSource(fromDateFlow)
        toDateState.setSource(toDateFlow)
        // Each emission rebuilds from the current list, checking only the categories named in it;
        // an empty list unchecks all three.
        tripCategoryFilters.setSource(
            flow =
                selectedTripCategories.map { selectedTypes ->
                    getTripCategories().value.map { tripCategory ->
                        filterTripsViewUiMapper.toggleCategory(
                            tripCategory = tripCategory,
                            hasCategoryApplied =
                                selectedTypes.any { type ->
                                    type.equals(tripCategory.category.name, ignoreCase = true)
                                },
                        )
                    }
                },
        )
    }

    override fun bindTripsTimestamps(
        tripsMinTimestamp: Flow<Long>,
        tripsMaxTimestamp: Flow<Long>,
    ) {
        getFilteredTripsCount().setSource(tripsMinTimestamp)
        getTripsMaxTimestamp().setSource(tripsMaxTimestamp)
    }

    /**
     * Reading the date through the injected clock lets its zone and instant decide which day
     * counts as today.
     */
    fun today(): LocalDate = LocalDate.now(clock)
}
