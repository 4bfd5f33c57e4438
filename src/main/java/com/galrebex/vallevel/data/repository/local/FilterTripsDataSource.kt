/*
 * Declares the trip filter state: earliest and latest trip bounds as epoch-millis flows, selected
 * categories and from/to dates as state flows with setters, and a suspending reset of all filters.
 */
package com.galrebex.vallevel.data.repository.local

import com.galrebex.vallevel.data.entity.common.TripCategory
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FilterTripsDataSource {

    val rangeStart: Flow<Long>

    val rangeEnd: Flow<Long>

    val selectedCategories: StateFlow<List<TripCategory>>

    fun setSelectedCategories(tripCategory: List<TripCategory>)

    val fromDate: StateFlow<LocalDate>

    fun setFromDate(date: LocalDate)

    fun setToDate(date: LocalDate)

    val toDate: StateFlow<LocalDate>

    suspend fun resetFilters()

    /**
     * The empty companion exists so factory functions can be declared on it as extensions.
     */
    companion object { }
}
