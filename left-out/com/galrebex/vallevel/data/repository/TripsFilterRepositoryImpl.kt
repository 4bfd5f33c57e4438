/*
 * Filters stored trips by a selected date range and category set, and publishes the results as
 * flows of counts, distances, list items and summaries. Two state flows hold the current filter,
 * and each getter combines the store's data with them, so a change to the trips, the range or the
 * categories re-emits. Dates become epoch-millisecond bounds in the given zone. Most getters match
 * a trip when its first segment lies wholly inside those bounds and its category name equals a
 * selected category, ignoring case. The list getters use mapLatest, so a newer emission cancels
 * work still running for an older one.
 */
package com.galrebex.vallevel.data.repository

import com.galrebex.vallevel.data.mapper.TripMapper
import com.galrebex.vallevel.data.repository.local.TripsStore
import com.galrebex.vallevel.data.repository.utils.toEndOfDayMillis
import com.galrebex.vallevel.data.repository.utils.toStartOfDayMillis
import com.galrebex.vallevel.domain.entity.TripCategory
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import observability.Observability
import app.trips.Trip
import tripfilter.TripsFilterRepository
import tripmodel.TripItem
import tripmodel.TripSummary
import tripmodel.asAverageSpeed
import tripmodel.asDistance
import tripmodel.asDuration
import tripmodel.asTopSpeed

class TripsFilterRepositoryImpl(
    private val tripsStore: TripsStore<Trip>,
    private val zone: ZoneId,
    private val locale: Locale,
    private val dispatcher: CoroutineDispatcher,
    private val tripMapper: TripMapper,
    private val observability: Observability
) : TripsFilterRepository {

    /**
     * Computed once at construction, so the default range stays tied to that day even if the
     * instance lives past midnight; built on the 15th, it covers the 1st to the 15th.
     */
    private val today = LocalDate.now(zone)
    private val monthStart = today.withDayOfMonth(1)
    /**
     * All three categories start selected, so no trip is hidden by category until the user narrows
     * it.
     */
    private val categoriesFlow = MutableStateFlow(
        listOf(TripCategory.Private, TripCategory.Business, TripCategory.Unassigned)
    )
    /**
     * A null on either side is replaced in toMillisRange by the start of the current day.
     */
    private val dateRangeFlow = MutableStateFlow<Pair<LocalDate?, LocalDate?>>(monthStart to today)

    /**
     * Writing to this flow directly skips the empty-list handling in setCategories.
     */
    override val categories: MutableStateFlow<List<TripCategory>>
        get() = categoriesFlow

    override val dateRange: MutableStateFlow<Pair<LocalDate?, LocalDate?>>
        get() = dateRangeFlow

    /**
     * The pair is stored as given; a start after the end leaves a window that no segment can fit.
     */
    override fun setDateRange(selectedRange: Pair<LocalDate?, LocalDate?>) {
        dateRange.value = selectedRange
    }

    /**
     * Null store data counts as zero trips.
     */
    override fun getTotalTripsCount(): Flow<Int> =
        combine(tripsStore.data, dateRange, categories) { trips, range, selectedCategories ->
            withContext(dispatcher) {
                val (startMillis, endMillis) = toMillisRange(range)
                (trips ?: emptyList()).count { trip ->
                    matchesTrip(startMillis, endMillis, selectedCategories, trip)
                }
            }

        }

    /**
     * Unlike the other getters, this tests each segment on its own rather than only the first, and
     * runs on the collector's context. A trip with segments both inside and outside the range adds
     * only the inside ones.
     */
    override fun getTotalTripDistance(): Flow<Long> =
        combine(tripsStore.data, dateRange, categories) { trips, range, selectedCategories ->
            val (startMillis, endMillis) = toMillisRange(range)
            (trips ?: emptyList())
                .asSequence()
                .filter { trip -> selectedCategories.any { it.name.equals(trip.categoryName, ignoreCase = true) } }
                .flatMap { item -> item.segments.asSequence() }
                .filter { it.startTime >= startMillis && it.endTime <= endMillis }
                .sumOf { it.distance }
        }

    /**
     * Emits null when the store's data is null, whereas the summary list falls back to an empty
     * list.
     */
    override fun getTripsList(): Flow<List<TripItem>?> = combine(
        tripsStore.data, categories, dateRange
    ) { trips, selectedCategories, selectedRange ->
        Triple(trips, selectedCategories, toMillisRange(selectedRange))
    }.mapLatest { (trips, selectedCategories, millisRange) ->
        withContext(dispatcher) {
            observability.trace("Trip List date range information flow") { span ->
                val filtered = filterTrips(
                    trips = trips,
                    startMillis = millisRange.first,
                    endMillis = millisRange.second,
                    categories = selectedCategories
                )
                // The sequence is evaluated here, sorted newest first, before each trip is mapped
                // to an item.
                filtered
                    ?.map { trip ->
                        tripMapper.toTripItem(trip = trip)
                    }
                    ?.toList()
            }
        }
    }

    override fun getTripsSummaryList(): Flow<List<TripSummary>> = combine(
        tripsStore.data, categories, dateRange
    ) { trips, selectedCategories, selectedRange ->
        Triple(trips, selectedCategories, toMillisRange(selectedRange))
    }.mapLatest { (trips, selectedCategories, millisRange) ->
        withContext(dispatcher) {
            observability.trace("Trip Summary List date range flow") { span ->
                val filtered = filterTrips(
                    trips = trips,
                    startMillis = millisRange.first,
                    endMillis = millisRange.second,
                    categories = selectedCategories
                )
                // Each summary takes its figures from the trip's first segment only. Duration is
                // the end time minus the start time, so a segment from 1000 to 61000 gives 60000.
                filtered
                    ?.map { trip ->
                        val segment = trip.segments.firstOrNull() ?: return@map TripSummary(
                            distance = 0L.asDistance,
                            duration = 0L.asDuration,
                            avgSpeed = 0.0.asAverageSpeed,
                            topSpeed = 0.0.asTopSpeed,
                            category = trip.categoryName,
                        )
                        TripSummary(
                            distance = segment.distance.asDistance,
                            duration = (segment.endTime - segment.startTime).asDuration,
                            avgSpeed = segment.averageSpeed.asAverageSpeed,
                            topSpeed = segment.maxSpeed.asTopSpeed,
                            category = trip.categoryName,
                        )
                    }
                    ?.toList()
                    ?: emptyList()
            }
        }
    }

    /**
     * Ignores the category selection and always returns a key for each of the three categories,
     * with 0 where none match.
     */
    override fun getTripCounts(): Flow<Map<TripCategory, Int>> = combine(
        tripsStore.data, dateRange
    ) { trips, selectedRange ->
        Pair(trips, toMillisRange(selectedRange))
    }.mapLatest { (trips, millisRange) ->
        withContext(dispatcher) {
            val (startMillis, endMillis) = millisRange
            listOf(TripCategory.Private, TripCategory.Business, TripCategory.Unassigned)
                .associateWith { category ->
                    (trips ?: emptyList()).count { trip ->
                        val segment = trip.segments.firstOrNull() ?: return@count false
                        // Case is ignored, so a stored name of "business" counts toward Business.
                        trip.categoryName.equals(
                            category.name,
                            ignoreCase = true
                        ) && segment.startTime >= startMillis && segment.endTime <= endMillis
                    }
                }
        }
    }

    override fun setCategories(
        selectedCategories: List<TripCategory>
    ) {
        // An empty selection is treated as selecting every category, so the category flow is never
        // left empty by this setter.
        if (selectedCategories.isEmpty()) {
            categories.value = listOf(TripCategory.Private, TripCategory.Business, TripCategory.Unassigned)
            return
        }
        categories.value = selectedCategories
    }

    /**
     * A trip with no segments never matches. Its first segment must both start and end inside the
     * bounds, so a trip that crosses either edge is excluded.
     */
    private fun matchesTrip(startMillis: Long, endMillis: Long, selectedCategories: List<TripCategory>, trip: Trip): Boolean {
        val segment = trip.segments.firstOrNull() ?: return false
        val inRange = segment.startTime >= startMillis && segment.endTime <= endMillis
        val matchesCategory = selectedCategories.any { it.name.equals(trip.categoryName, ignoreCase = true) }
        return inRange && matchesCategory
    }

    /**
     * Returns null for null input. The sort forces the whole filtered sequence once it is
     * iterated.
     */
    private fun filterTrips(
        trips: List<Trip>?,
        startMillis: Long,
        endMillis: Long,
        categories: List<TripCategory>,
    ): Sequence<Trip>? = trips
        ?.asSequence()
        ?.filter { trip -> matchesTrip(startMillis, endMillis, categories, trip) }
        ?.sortedWith(StartTimeComparator())

    /**
     * Recomputed on each call, unlike today. A missing side becomes midnight of the current day,
     * so (null, null) gives a zero-width window that only a segment starting and ending exactly at
     * midnight fits.
     */
    private fun toMillisRange(range: Pair<LocalDate?, LocalDate?>): Pair<Long, Long> {
        val (startDate, endDate) = range
        val nowMs = LocalDate.now(zone).atStartOfDay(zone).toInstant().toEpochMilli()
        val startMs = startDate?.toStartOfDayMillis(zone) ?: nowMs
        val endMs = endDate?.toEndOfDayMillis(zone) ?: nowMs
        return startMs to endMs
    }

    // Orders trips by the start time of their first segment, newest first.
    private class StartTimeComparator : Comparator<Trip> {
        /**
         * The arguments are swapped to sort newest first. Because compareValues ranks null below
         * any value, trips without a first segment sort last.
         */
        override fun compare(o1: Trip, o2: Trip): Int =
            compareValues(
                o2.segments.firstOrNull()?.startTime,
                o1.segments.firstOrNull()?.startTime
            )
    }
}
