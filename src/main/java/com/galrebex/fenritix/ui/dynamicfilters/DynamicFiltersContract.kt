package com.galrebex.fenritix.ui.dynamicfilters

import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.dynamicfilters.Filter
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails
import kotlinx.coroutines.flow.StateFlow

interface DynamicFiltersContract {

    interface DynamicFiltersActions {
        /**
         * Currently selected filters
         */
        fun getSelectedFilters(): List<FilterRequest>

        /**
         * Select a specific filter
         */
        fun selectFilter(filterRequest: FilterRequest)

        /**
         * Apply the supported filters response
         */
        fun onSupportedFiltersLoaded(supportedFiltersResponse: List<Filter>?)

        /**
         * Save the user selected filters
         */
        fun saveFilters(savedFilters: List<FilterRequest>)

        /**
         * Update view state
         */
        fun updateViewState(filtersViewState: DynamicFiltersViewState)

        /**
         * Reset all filters to their default states
         */
        fun resetFilters()
    }

    /**
     * Read-only state the view observes.
     */
    interface DynamicFiltersStateFlows {
        fun loadingFlow(): StateFlow<Boolean>
        fun viewStateFlow(): StateFlow<DynamicFiltersViewState>
        fun filterDetailsFlow(): StateFlow<List<FiltersViewDetails>?>
    }

    /**
     * One object serves as both the view's state and the orchestrator's actions, so both sides
     * share the same state.
     */
    interface DynamicFiltersViewData : DynamicFiltersStateFlows, DynamicFiltersActions

    /**
     * Empty companion so the create factory can hang off the contract.
     */
    companion object
}
