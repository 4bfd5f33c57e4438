/*
 * Holds the trip filter screen's state as flows: a from/to date range, three checkable trip
 * categories, a nullable trips count, min and max trip timestamps, and two boolean flags exposed
 * as isLoading and isDateRangeEnabled. Values arrive in two ways: callbacks such as
 * onTripCategoryChecked and the date handlers emit directly into the states, while
 * bindFilterInputs, bindTripsTimestamps and collectFilteredTripsCount attach upstream flows as
 * sources. isFilterEnabled, filterButtonText and isTripsFilterVisible are computed from the
 * category list and trips count by filterTripsViewUiMapper, and are shared with WhileSubscribed.
 */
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
) : FilterTripsViewContract.FilterTripsView {
    /**
     * Both dates start at today's date from the injected clock, which is set as a constructor
     * property before these initializers call today().
     */
    private val fromDateState = MediatorStateFlowFactory.create(today(), coroutineScope)
    private val toDateState = MediatorStateFlowFactory.create(today(), coroutineScope)
    /**
     * The timestamp states start at today's epoch millis and hold that value until
     * bindTripsTimestamps attaches sources.
     */
    private val tripsMinTimestamp = MediatorStateFlowFactory.create(today().toEpochMillis(), coroutineScope)
    private val tripsMaxTimestampState = MediatorStateFlowFactory.create(today().toEpochMillis(), coroutineScope)
    private val fromDatePickerVisible = MutableStateFlow(false)
    private val toDatePickerVisible = MutableStateFlow(false)
    /**
     * These three categories are the only entries the list holds through this class, because both
     * category updates map over the current list instead of building a new one.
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
    /**
     * Stays null until collectFilteredTripsCount attaches a source, so the derived flows below
     * first see null.
     */
    private val tripsCount = MediatorStateFlowFactory.create<Int?>(null, coroutineScope)
    private val isFilterApplied =
        tripCategoryFilters
            .map(filterTripsViewUiMapper::areAllCategoriesUnchecked)
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    /**
     * selectedTripCategories is read only when tripsCount emits, so checking a category on its own
     * does not rebuild this text; until then the journal_filterTrips string is shown.
     */
    private val filterSummary =
        tripsCount
            .map { value ->
                filterTripsViewUiMapper.buildFilterButtonText(
                    filteredTripsCount = value,
                    selectedCategories = selectedTripCategories,
                )
            }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                TextData.fromStringRes(StringResourceIds.journal_filterTrips),
            )
    private val errorDialogStatusState = MutableStateFlow<TripSortMode>(TripSortMode.ByDate)
    private val hasTripsCount =
        tripsCount
            .map(filterTripsViewUiMapper::hasFilteredTrips)
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val fromDate: MediatorStateFlow<LocalDate> get() = fromDateState

    override val tripsMaxTimestamp: MediatorStateFlow<Long> get() = tripsMaxTimestampState

    /**
     * This property hands out the min-timestamp state, so bindTripsTimestamps feeds the
     * min-timestamp flow through filteredTripsCount.
     */
    override val filteredTripsCount: MediatorStateFlow<Long> get() = tripsMinTimestamp

    override val errorDialogStatus: MutableStateFlow<TripSortMode> get() = errorDialogStatusState

    override val isLoading: MutableStateFlow<Boolean> get() = fromDatePickerVisible

    override val isDateRangeEnabled: MutableStateFlow<Boolean> get() = toDatePickerVisible

    override val toDate: MediatorStateFlow<LocalDate> get() = toDateState

    override val tripCategories: MediatorStateFlow<List<TripCategoryData>> get() = tripCategoryFilters

    override val filterButtonText: StateFlow<TextData> get() = filterSummary

    override val isTripsFilterVisible: StateFlow<Boolean> get() = hasTripsCount

    override fun resetFilters() {
        isLoading.value = false
    }

    /**
     * Every category whose type name equals the given string, ignoring case, is passed to
     * toggleCategory with isChecked; the others are kept as they are. A string that matches no
     * category re-emits an unchanged list.
     */
    override fun onTripCategoryChecked(
        type: String,
        isChecked: Boolean,
    ) = tripCategories.emitValue(
        value =
            tripCategories.value.map { tripCategory ->
                if (tripCategory.type.name.equals(type, ignoreCase = true)) {
                    filterTripsViewUiMapper.toggleCategory(tripCategory, isChecked)
                } else {
                    tripCategory
                }
            },
    )

    /**
     * Rebuilt from the current list on each read; it is empty when no category is checked.
     */
    override val selectedTripCategories: List<TripCategoryType>
        get() = tripCategories.value
            .filter { tripCategory -> tripCategory.isChecked }
            .map { tripCategory -> tripCategory.type }

    override fun setErrorDialogStatus(errorDialogStatus: TripSortMode) {
        this.errorDialogStatus.value = errorDialogStatus
    }

    override val isFilterEnabled: StateFlow<Boolean> get() = isFilterApplied

    override fun onFromDateChanged(
        year: Int,
        month: Int,
        day: Int,
    ) {
        // LocalDate.of takes a 1-based month and throws DateTimeException for an invalid day, such
        // as day 30 of month 2, in which case isLoading is left unchanged.
        fromDate.emitValue(value = LocalDate.of(year, month, day))
        isLoading.value = false
    }

    override fun onErrorDialogDismissed() {
        isDateRangeEnabled.value = true
    }

    override fun onToDateChanged(
        year: Int,
        month: Int,
        day: Int,
    ) {
        // An invalid date throws here as well, before the flag below is reset.
        toDate.emitValue(value = LocalDate.of(year, month, day))
        isDateRangeEnabled.value = false
    }

    override fun onClearDateRange() {
        isDateRangeEnabled.value = false
    }

    override fun onApplyFilters() {
        isLoading.value = true
    }

    override suspend fun collectFilteredTripsCount(tripsCountFlow: Flow<Int>) {
        tripsCount.setSource(tripsCountFlow)
    }

    /**
     * Returns a snapshot of the current state value, not a flow.
     */
    override val minDate: LocalDate get() = fromDateState.value

    override val maxDate: LocalDate get() = toDateState.value

    override fun bindFilterInputs(
        fromDateFlow: Flow<LocalDate>,
        toDateFlow: Flow<LocalDate>,
        selectedTripCategories: Flow<List<String>>,
    ) {
        fromDateState.setSource(fromDateFlow)
        toDateState.setSource(toDateFlow)
        // On each emission, each of the current categories is checked only if some selected string
        // matches its type name, ignoring case. An empty list therefore unchecks all three.
        tripCategoryFilters.setSource(
            source =
                selectedTripCategories.map { selectedTypes ->
                    tripCategories.value.map { tripCategory ->
                        filterTripsViewUiMapper.toggleCategory(
                            tripCategoryData = tripCategory,
                            isChecked =
                                selectedTypes.any { type ->
                                    type.equals(tripCategory.type.name, ignoreCase = true)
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
        filteredTripsCount.setSource(tripsMinTimestamp)
        // this is needed because the parameter shadows the property of the same name.
        this.tripsMaxTimestamp.setSource(tripsMaxTimestamp)
    }

    /**
     * Reads the injected clock, so a fixed clock makes the initial dates predictable.
     */
    fun today(): LocalDate = LocalDate.now(clock)
}
