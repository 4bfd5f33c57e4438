/*
 * Keeps the state of a dynamic filters screen in flows: the loaded filter definitions, the user's
 * filter requests keyed by filter id, and a separate view state. Definitions and requests are
 * combined into one view-details entry per filter, so a change to either re-emits the list. While
 * the request map is empty, default requests are built from the definitions, which has an effect
 * only once definitions are loaded.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import com.galrebex.fenritix.domain.entity.FilterRequest
import com.galrebex.fenritix.domain.entity.dynamicfilters.Filter
import com.galrebex.fenritix.domain.entity.dynamicfilters.Filter.FilterType
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails
import com.galrebex.fenritix.domain.entity.dynamicfilters.toFiltersViewDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DynamicFiltersViewDataMapper(
    coroutineScope: CoroutineScope
) : DynamicFiltersContract.DynamicFiltersViewData {

    private val viewState = MutableStateFlow<DynamicFiltersViewState>(DynamicFiltersViewState.Loading)

    private val supportedFilters = MutableStateFlow<List<Filter>?>(null)

    /**
     * True only for a loaded, non-empty list; null and empty both give false.
     */
    private val hasSupportedFilters = supportedFilters
        .map { !(it.isNullOrEmpty()) }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            initialValue = false
        )

    val filterRequests: MutableStateFlow<Map<String, FilterRequest>> =
        MutableStateFlow(emptyMap())

    private val filtersViewDetails: StateFlow<List<FiltersViewDetails>?> = combine(
        supportedFilters,
        filterRequests
    ) { supportedFilters, selectedFilters ->
        // Fill in default requests when nothing has been selected or saved yet
        if (selectedFilters.isEmpty()) {
            // Writing to filterRequests here makes combine emit again with the filled map. If no
            // definition qualifies, the empty map is set again, and a StateFlow does not re-emit
            // an equal value, so this cannot loop.
            rebuildFilterRequests()
        }

        // Null definitions give null rather than an empty list. A filter without a request is
        // mapped with a null filterRequest.
        supportedFilters?.map { filter ->
            filter.toFiltersViewDetails(
                filterRequest = selectedFilters[filter.id]
            )
        }
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    override fun viewStateFlow(): MutableStateFlow<DynamicFiltersViewState> {
        return viewState
    }

    override fun saveFilters(savedFilters: List<FilterRequest>) {
        // Each request replaces any earlier one with the same id, so among duplicates the last one
        // wins.
        savedFilters.forEach { filter ->
            filterRequests.update {
                it + (filter.id to filter)
            }
        }
    }

    override fun selectFilter(filterRequest: FilterRequest) {
        filterRequests.update {
            it + (filterRequest.id to filterRequest)
        }
    }

    override fun filterDetailsFlow(): StateFlow<List<FiltersViewDetails>?> {
        return filtersViewDetails
    }

    override fun updateViewState(filtersViewState: DynamicFiltersViewState) {
        viewStateFlow().value = filtersViewState
    }

    override fun getSelectedFilters(): List<FilterRequest> {
        // The list follows the map's insertion order.
        return filterRequests.value.map {
            it.value
        }
    }

    /**
     * Replaces the whole map, so selections for filter types that get no defaults are dropped too.
     */
    override fun resetFilters() {
        rebuildFilterRequests()
    }

    override fun onSupportedFiltersLoaded(supportedFiltersResponse: List<Filter>?) {
        supportedFilters.value = supportedFiltersResponse
    }

    private fun rebuildFilterRequests() {
        filterRequests.update {
            supportedFilters
                .value
                ?.filter {
                    // Only these three types get default requests; other filters have no request
                    // until one is selected.
                    listOf(
                        FilterType.RANGE_SLIDER,
                        FilterType.CHECKBOX,
                        FilterType.MULTI_VALUE_TOGGLE
                    ).contains(it.type)
                }?.associate { filter ->
                    filter.id to FilterRequest(
                        id = filter.id,
                        min = filter.steps?.firstOrNull()?.value ?: 0,
                        max = filter.steps?.lastOrNull()?.value ?: 0,
                        selected = emptyList(),
                        active = filter.active
                    )
                }.orEmpty()
        }
    }

    override fun loadingFlow(): StateFlow<Boolean> = hasSupportedFilters
}
