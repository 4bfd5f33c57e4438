/*
 * Provides the entry point that builds the filter screen's view object from a clock, a UI mapper
 * and a coroutine scope, returning it only as FilterTripsView. It also adds a helper that feeds a
 * MediatorStateFlow one fixed value.
 */
package com.galrebex.vallevel.ui.filter.viewmapper

import com.galrebex.utils.MediatorStateFlow
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf

fun FilterTripsViewContract.Holder.createFilterTripsViewDataMapper(
    clock: Clock,
    filterTripsViewUiMapper: FilterTripsUiMapper,
    coroutineScope: CoroutineScope,
): FilterTripsViewContract.FilterTripsView {
    return FilterTripsViewDataMapper(
        clock = clock,
        filterTripsViewUiMapper = filterTripsViewUiMapper,
        coroutineScope = coroutineScope,
    )
}

// Pushes a single value into the mediator as its source.
fun <T> MediatorStateFlow<T>.emitValue(value: T) {
    updateSource(flowOf(value))
}
