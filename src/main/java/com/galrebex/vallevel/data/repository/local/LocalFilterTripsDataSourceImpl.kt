/*
 * Keeps the trip filter choices, the selected categories and a from and to date, in
 * MutableStateFlows that callers set through the setters and read as flows. The available range
 * comes from TripsDateRangeMapper as Long flows. resetFilters selects all categories again and
 * moves both dates to that range, converted to LocalDate in zoneId.
 */
package com.galrebex.vallevel.data.repository.local

import com.galrebex.vallevel.data.entity.common.TripCategory
import com.galrebex.vallevel.data.mapper.TripsDateRangeMapper
import com.galrebex.vallevel.data.repository.utils.toLocalDateFlow
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

internal class LocalFilterTripsDataSourceImpl(
    private val zoneId: ZoneId,
    tripsDateRangeMapper: TripsDateRangeMapper,
) : FilterTripsDataSource {

    private fun currentDate(): LocalDate = LocalDate.now(zoneId)

    override fun setSelectedCategories(tripCategory: List<TripCategory>) {
        selectedCategories.value = tripCategory
    }

    override fun setFromDate(date: LocalDate) {
        fromDate.value = date
    }

    override fun setToDate(date: LocalDate) {
        toDate.value = date
    }

    /**
     * Starts with every TripCategory entry, the same list resetFilters restores.
     */
    override val selectedCategories = MutableStateFlow(TripCategory.entries.toList())
    override val rangeStart: Flow<Long> = tripsDateRangeMapper.getEarliestTripDate()
    override val rangeEnd: Flow<Long> = tripsDateRangeMapper.getLatestTripDate()
    /**
     * Both bounds start at today in zoneId, not at the trip range; resetFilters moves them to
     * rangeStart and rangeEnd.
     */
    override val fromDate: MutableStateFlow<LocalDate> = MutableStateFlow(currentDate())
    override val toDate: MutableStateFlow<LocalDate> = MutableStateFlow(currentDate())

    override suspend fun resetFilters() {
        setSelectedCategories(TripCategory.entries.toList())
        // first() suspends until rangeStart emits and throws if it completes empty; categories are
        // reset first, so a collector can briefly see the new categories with the old dates.
        setFromDate(rangeStart.toLocalDateFlow(zoneId).first())
        setToDate(rangeEnd.toLocalDateFlow(zoneId).first())
    }
}
