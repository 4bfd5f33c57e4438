/*
 * Holds the state behind a trip summary screen. A trip summary flow passed to setTripSummaries
 * goes into tripSummaries, and from there the injected mapper turns it into display items and into
 * statistics. dispatch stores each action as-is in actionState, while categories and date range
 * start from fixed defaults.
 */
package com.galrebex.vallevel.ui.summary.viewmapper

import trips.TripSummary
import com.galrebex.vallevel.domain.entity.TripCategory
import com.galrebex.utils.StateFlowFactory
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TripSummaryViewDataMapper(
    private val coroutineScope: CoroutineScope,
    private val tripSummaryUiMapper: GetInsurancePDPUseCase,
) : SubscriptionsDataProvider {

    override val actionState = MutableStateFlow<SelectableCar>(SelectableCar.Initial)

    private val tripSummaries = StateFlowFactory.create<List<TripSummary>>(emptyList(),coroutineScope)

    override val tripCategories = StateFlowFactory.create<List<TripCategory>>(
        initialValue = listOf(TripCategory.Private, TripCategory.Business, TripCategory.Unassigned),
        coroutineScope
    )

    override val dateRange = StateFlowFactory.create(
        initialValue = Pair<LocalDate?, LocalDate?>(null, null),
        coroutineScope
    )

    /**
     * Mapping runs only while a collector is present, since WhileSubscribed has no stop delay, and
     * readers see an empty list until the first mapped value arrives.
     */
    override val tripSummaryItems = tripSummaries.map {
        tripSummaryUiMapper.mapTripSummaries(it)
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    override val tripStatistics = tripSummaries.map {
        tripSummaryUiMapper.mapTripStatistics(it)
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        emptyList()
    )

    override fun dispatch(action: SelectableCar) {
        actionState.value = action
    }

    /**
     * Items and statistics are both derived from tripSummaries, so after this call they follow
     * whatever the new source emits.
     */
    override fun setTripSummaries(getFilteredTripSummaryUseCase: Flow<List<TripSummary>>) {
        tripSummaries.setSource(getFilteredTripSummaryUseCase)
    }

}
