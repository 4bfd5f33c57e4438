/*
 * Holds the state of a trips-export screen as flows and maps it for display through the injected
 * UI mapper. Its inputs (export state, dates, trip timestamps, categories and exported-trip count)
 * are MediatorStateFlows that start from local defaults and are pointed at new sources by the
 * setter and observe methods. Every other property is derived from those inputs, so it follows
 * whichever source is current. Derived StateFlows are shared WhileSubscribed in the given scope,
 * so they hold their initial value until something collects them.
 */
package com.galrebex.syderel.ui.viewmapper

import app.resources2.StringResourceIds
import app.trip.category.TripCategoryData
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import trip.LoadState

/**
 * Trips export View Data Mapper
 */
class TripsExportViewDataMapper(
    override val vin: String,
    private val clock: Clock,
    private val sydeRelViewUiMapper: TripsExportViewUiMapper,
    coroutineScope: CoroutineScope,
) : TripsExportContract.TripsExportViewModel {
    /**
     * Stays NoneState until observeExportState supplies a source; tripsLoading is true only while
     * the value is LoadingState.
     */
    private val exportState = MediatorStateFlowFactory.create<LoadState>(LoadState.NoneState, coroutineScope)
    override val tripsLoading: StateFlow<Boolean> = exportState
        .map { it is LoadState.LoadingState }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    /**
     * Both dates and both timestamps start from today as read from the injected clock, so a fixed
     * Clock pins them, e.g. in tests.
     */
    override val fromDate: MediatorStateFlow<LocalDate> = MediatorStateFlowFactory.create(today(), coroutineScope)
    override val toDate: MediatorStateFlow<LocalDate> = MediatorStateFlowFactory.create(today(), coroutineScope)
    override val tripsMinTimestamp: MediatorStateFlow<Long> = MediatorStateFlowFactory.create(today().toEpochMillis(), coroutineScope)
    override val tripsMaxTimestamp: MediatorStateFlow<Long> = MediatorStateFlowFactory.create(today().toEpochMillis(), coroutineScope)
    /**
     * These are the same flows as fromDate and toDate, so choosing a from-date also moves minDate.
     */
    override val minDate: Flow<LocalDate> = fromDate
    override val maxDate: Flow<LocalDate> = toDate
    /**
     * The contract's names for the two date-picker flags: allCategoriesSelected shows the
     * from-date picker, exporting the to-date picker (the export screen reads them so).
     */
    override val allCategoriesSelected: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val exporting: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Private aliases through which the rest of the class flips the two picker flags.
     */
    private val showFromDatePicker get() = allCategoriesSelected
    private val showToDatePicker get() = exporting
    /**
     * Starts with three categories, all unchecked; setCategoryChecked and observeFilters map over
     * the current list, so its order and size stay the same.
     */
    private val categories = MediatorStateFlowFactory.create<List<TripCategoryData>>(
        initialValue = listOf(
            TripCategoryData.Private(isChecked = false),
            TripCategoryData.Business(isChecked = false),
            TripCategoryData.Unassigned(isChecked = false),
        ),
        coroutineScope = coroutineScope,
    )
    /**
     * Evaluated only while the initial values are built, so the defaults keep the construction day
     * until a source is set.
     */
    private fun today(): LocalDate = LocalDate.now(clock)

    /** Midnight read as UTC, as the trip timestamps are. */
    private fun LocalDate.toEpochMillis(): Long = atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    /**
     * Null until updateExportedTripsCount runs; the null is handed on to buildExportTitle and
     * isExportEnabled.
     */
    private val exportedTripsCount: MediatorStateFlow<Int?> = MediatorStateFlowFactory.create<Int?>(null, coroutineScope)

    override val tripCategories: MediatorStateFlow<List<TripCategoryData>>
        get() = categories
    /**
     * Computes the same names as selectedCategories, but as a plain Flow that recomputes for each
     * collector instead of a shared StateFlow starting empty.
     */
    override val categoryOptions: Flow<List<String>> =
        categories.map { sydeRelViewUiMapper.getSelectedCategoryNames(it) }

    override val selectedCategories: StateFlow<List<String>> = categories
        .map { sydeRelViewUiMapper.getSelectedCategoryNames(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyList())
    override val exportDialogVisibility: StateFlow<DialogVisibility> = exportState
        .map { sydeRelViewUiMapper.mapDialogVisibility(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), DialogVisibility.Dismiss)
    override val sheetVisibility: StateFlow<SheetVisibility> = exportState
        .map { sydeRelViewUiMapper.mapSheetVisibility(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), SheetVisibility.Dismiss)
    override val exportEnabled: StateFlow<Boolean> = categories
        .map { sydeRelViewUiMapper.areNoCategoriesSelected(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Recomputed whenever either the count or the selected names change; before any subscriber,
     * the plain title resource is shown.
     */
    override val exportButtonTitle: StateFlow<TextData> = exportedTripsCount
        .combine(selectedCategories) { exportedTripsCount, selectedCategories ->
            sydeRelViewUiMapper.buildExportTitle(exportedTripsCount, selectedCategories)
        }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            TextData.resource(StringResourceIds.journal_export_trips_title)
        )

    override val hasSubscription: StateFlow<Boolean> = exportedTripsCount
        .map { sydeRelViewUiMapper.isExportEnabled(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    /** Replaces the source of this flow with a single fixed value. */
    fun <T> MediatorStateFlow<T>.setFlowValue(value: T) {
        // The new source is a one-element flow, so the value stays fixed until another source is
        // set.
        setSource(flowOf(value))
    }

    override fun dismissDialog() {
        showFromDatePicker.value = false
    }

    /**
     * Matches by type name ignoring case, e.g. "private" matches a type named PRIVATE; an
     * unmatched string leaves every category as it was. The result is built from the current
     * snapshot and set as the new source of categories.
     */
    override fun setCategoryChecked(type: String, isChecked: Boolean) {
        categories.setFlowValue(
            categories.value.map { tripCategory ->
                if (tripCategory.type.name.equals(type, ignoreCase = true)) {
                    tripCategory.withChecked(isChecked)
                } else {
                    tripCategory
                }
            }
        )
    }

    override fun setTripsTimestamps(tripsMinTimestamp: Flow<Long>, tripsMaxTimestamp: Flow<Long>) {
        this.tripsMinTimestamp.setSource(tripsMinTimestamp)
        this.tripsMaxTimestamp.setSource(tripsMaxTimestamp)
    }

    /**
     * LocalDate.of uses months 1 to 12 and throws DateTimeException on input such as month 13 or
     * day 31 of April; the picker flag is then left unchanged.
     */
    override fun setFromDate(year: Int, month: Int, day: Int) {
        this.fromDate.setSource(flowOf(LocalDate.of(year, month, day)))
        showFromDatePicker.value = false
    }

    override fun exportTrips() {
        showToDatePicker.value = true
    }

    override fun setToDate(year: Int, month: Int, day: Int) {
        this.toDate.setSource(flowOf(LocalDate.of(year, month, day)))
        showToDatePicker.value = false
    }

    override fun updateExportedTripsCount(exportedTripsCount: Flow<Int>) {
        this.exportedTripsCount.setSource(exportedTripsCount)
    }

    override fun showDialog() {
        showToDatePicker.value = false
    }

    override fun resetFilters() {
        showFromDatePicker.value = true
    }

    override fun observeExportState(exportStateFlow: StateFlow<LoadState>) {
        exportState.setSource(exportStateFlow)
    }

    /**
     * Each emitted list of names rechecks every category in the current list: a category is
     * checked only when some name equals its type name ignoring case. For example, ["business"]
     * leaves Business checked and the other two unchecked, and an empty list unchecks all three.
     */
    override fun observeFilters(
        fromDateFlow: Flow<LocalDate>,
        toDateFlow: Flow<LocalDate>,
        selectedTripCategories: Flow<List<String>>,
    ) {
        fromDate.setSource(fromDateFlow)
        toDate.setSource(toDateFlow)
        this.categories.setSource(
            selectedTripCategories.map { selectedCategories ->
                categories.value.map { tripCategory ->
                    sydeRelViewUiMapper.withCategoryChecked(
                        tripCategory,
                        selectedCategories.any { it.equals(tripCategory.type.name, ignoreCase = true) }
                    )
                }
            }
        )
    }
}
