/*
 * Drives the trip filter screen by forwarding each view event to the presentable inputs and
 * following every date or category change with a fresh count of matching trips. On start it tracks
 * the screen opening, loads the trips' min and max timestamps, binds the stored dates and
 * categories, then requests the first count. Reset and export run their use cases inside
 * launchUnit and branch on the returned Result. Success rebinds inputs or calls onBackPressed, and
 * failure sets the error dialog status. All filter state lives in presentable, and this class
 * holds only its collaborators.
 */
package com.galrebex.vallevel.ui.filter.orchestrator

import com.galrebex.vallevel.domain.usecase.CountFilteredTripsUseCase
import com.galrebex.vallevel.domain.usecase.ExportTripsUseCase2
import com.galrebex.vallevel.domain.usecase.GetTripFilterOptionsUseCase
import com.galrebex.vallevel.domain.usecase.LatestTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripCountUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripDateUseCase
import com.galrebex.vallevel.domain.usecase.ObserveTripTotalUseCase
import com.galrebex.vallevel.domain.usecase.ResetFiltersUseCase
import com.galrebex.vallevel.ui.filter.viewmapper.FilterTripsViewContract
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import vallevel.analytics.ValleVelAnalytics
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import app.navigation.back.DelegatingBackNavigation
import app.ralmenia.ui.TripSortMode

internal class FilterTripsViewOrchestratorImpl(
    private val presentable: FilterTripsViewContract.FilterTripsInputs,
    private val navigation: DelegatingBackNavigation,
    private val analytics: ValleVelAnalytics,
    private val onFilterActionUseCase: ExportTripsUseCase2,
    private val resetFiltersUseCase: ResetFiltersUseCase,
    private val getFilterStartDateUseCase: ObserveTripDateUseCase,
    private val getFilterEndDateUseCase: LatestTripDateUseCase,
    private val getFilterTripCategoriesUseCase: GetTripFilterOptionsUseCase,
    private val getTotalTripsCountByFilterUseCase: CountFilteredTripsUseCase,
    private val getFilterTripsMinTimestampUseCase: ObserveTripTotalUseCase,
    private val getFilterTripsMaxTimestampUseCase: ObserveTripCountUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
), FilterTripsViewOrchestrator {

    /**
     * Dismiss only resets the presentable's filter state. It neither calls resetFiltersUseCase nor
     * requests a recount.
     */
    override fun onDismissClick() = presentable.resetFilters()

    override fun onCategoryChecked(type: String, isChecked: Boolean) {
        presentable.onTripCategoryChecked(type, isChecked)
        presentFilteredTripsCount()
    }

    /**
     * The reset is tracked first. The count request is started right after resetAllFilters
     * returns, not from inside its success branch.
     */
    override fun onResetClick() {
        analytics.trackResetFilter()
        resetAllFilters()
        presentFilteredTripsCount()
    }

    /**
     * Reloads the stored start date, end date and categories into presentable before calling
     * onBackPressed, without running the export use case that onFilterButtonClick uses.
     */
    override fun onApplyClick() {
        val fromDate = getFilterStartDateUseCase()
        val toDate = getFilterEndDateUseCase()
        val categories = getFilterTripCategoriesUseCase()
        presentable.bindFilterInputs(fromDate, toDate, categories)
        onBackPressed()
    }

    override fun onStartDateSelected(year: Int, month: Int, day: Int) {
        presentable.onFromDateChanged(year, month, day)
        presentFilteredTripsCount()
    }

    /**
     * Shared by every date and category change. It reads the current selected category names and
     * min/max dates from presentable, then hands the use case's result to
     * collectFilteredTripsCount as the flow to collect.
     */
    private fun presentFilteredTripsCount() {
        launchUnit {
            val selectedCategories = presentable.selectedTripCategories
                .map { it.name }

            val count = getTotalTripsCountByFilterUseCase.countFilteredTrips(
                selectedTripCategory = selectedCategories,
                startDate = presentable.minDate,
                endDate = presentable.maxDate
            )

            presentable.collectFilteredTripsCount(tripsCountFlow = count)
        }
    }

    /**
     * The default state and the failure paths differ only in the TripSortMode passed: ByDate here,
     * ByDistance after a failed reset or export.
     */
    override fun showDefaultState() = presentable.setErrorDialogStatus(TripSortMode.ByDate)

    override fun onCategorySelectionClick() {
        presentable.onErrorDialogDismissed()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenOpened()

        // The timestamp bounds are loaded inside launchUnit, while the filter inputs below are
        // bound directly before presentFilteredTripsCount, so the first count reads those bound
        // values.
        launchUnit {
            val min = getFilterTripsMinTimestampUseCase()
            val max = getFilterTripsMaxTimestampUseCase()

            presentable.bindTripsTimestamps(min, max)
        }

        // Bind presentable with filter input data
        presentable.bindFilterInputs(
            getFilterStartDateUseCase(),
            getFilterEndDateUseCase(),
            getFilterTripCategoriesUseCase())

        presentFilteredTripsCount()

    }

    /**
     * A Result is either success or failure, so exactly one branch runs: success reloads the
     * freshly reset values into presentable, and failure sets the error dialog status.
     */
    private fun resetAllFilters() {
        launchUnit {
            resetFiltersUseCase().let { result ->
                if (result.isSuccess) {
                    presentable.bindFilterInputs(
                        getFilterStartDateUseCase(),
                        getFilterEndDateUseCase(),
                        getFilterTripCategoriesUseCase()
                    )
                }

                result.exceptionOrNull()?.let {
                    presentable.setErrorDialogStatus(TripSortMode.ByDistance)
                }
            }
        }
    }

    /**
     * Exports using the selected category names together with the dates passed in, not
     * presentable.minDate or maxDate. Success calls onBackPressed, and failure sets the error
     * dialog status.
     */
    override fun onFilterButtonClick(fromDate: LocalDate, toDate: LocalDate) {
        analytics.trackApplyFilter()
        launchUnit {
            val selectedCategories = presentable
                .selectedTripCategories
                .map { it.name }

            onFilterActionUseCase.exportTrips(
                tripCategories = selectedCategories,
                fromDate = fromDate,
                toDate = toDate
            ).let {
                if (it.isSuccess) {
                    onBackPressed()
                }

                it.exceptionOrNull()?.let {
                    presentable.setErrorDialogStatus(TripSortMode.ByDistance)
                }
            }
        }
    }

    /**
     * Unlike onEndDateSelected, no recount follows here.
     */
    override fun onEndDateClick() {
        presentable.onClearDateRange()
    }

    override fun onEndDateSelected(year: Int, month: Int, day: Int) {
        presentable.onToDateChanged(year, month, day)
        presentFilteredTripsCount()
    }

    /**
     * Forwards to onApplyFilters only, with no count request or analytics event.
     */
    override fun onStartDateClick() {
        presentable.onApplyFilters()
    }
}
