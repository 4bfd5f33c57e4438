package com.galrebex.vallevel.data.repository.local

import com.galrebex.vallevel.data.entity.common.TripCategory
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface FilterTripsDataSource {

    fun rangeStart(): Flow<Long>

    fun rangeEnd(): Flow<Long>

    fun getSelectedCategories(): StateFlow<List<TripCategory>>

    fun setSelectedCategories(tripCategory: List<TripCategory>)

    /**
     * This value is nullable, while setFromDate only accepts a non-null date.
     */
    fun getFromDate(): StateFlow<LocalDate?>

    fun setFromDate(date: LocalDate)

    fun setToDate(date: LocalDate)

    /**
     * This value is nullable, while setToDate only accepts a non-null date.
     */
    fun getToDate(): StateFlow<LocalDate?>

    suspend fun resetFilters()

    companion object { }
}
