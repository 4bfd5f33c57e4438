/*
 * Turns incoming streams of a date span, a calendar segment, trip information and a date range
 * into read-only state flows for a screen. Each input is a mediator state flow whose source the
 * setters replace. Every output is derived from those inputs with stateIn and WhileSubscribed, so
 * upstream mapping runs only while something collects it. The consumption, regeneration and
 * trip-count items come from the information input, the title from span plus segment, and the two
 * flags from the span checked against the range.
 */
package com.galrebex.vallevel.ui.tornefen.viewmapper

import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import com.galrebex.utils.MediatorStateFlowFactory
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.util3.toLocalDateTime
import alnotor.ConsumptionItemUi
import alnotor.TorneFenHeaderUi
import trip.DateTimeSpan
import trip.TorneFenInformation

class TorneFenViewDataMapper(
    coroutineScope: CoroutineScope,
    private val clock: Clock,
    private val torneFenViewUiMapper: TorneFenViewUiMapper
) : TorneFenViewMapper.TorneFenViewMapperFull {

    /**
     * Seeded with WEEK so the segment and the title have a value before setActiveSegment supplies
     * a source.
     */
    private val segmentInput = MediatorStateFlowFactory.create<CalendarSegmentElement>(
        CalendarSegmentElement.WEEK,
        coroutineScope
    )
    private val segment = segmentInput.stateIn(
        scope = coroutineScope,
        started = WhileSubscribed(),
        initialValue = CalendarSegmentElement.WEEK
    )

    /**
     * Null until setDateTimeSpan is called; the two date flags drop this null, while the title
     * passes it to the formatter.
     */
    private val dateTimeSpanInput = MediatorStateFlowFactory.create<DateTimeSpan?>(
        initialValue = null,
        coroutineScope
    )

    private val informationInput = MediatorStateFlowFactory.create<TorneFenInformation?>(
        initialValue = null,
        coroutineScope
    )

    /**
     * Both bounds stay null until setDateRange; they are read through value rather than collected,
     * so changing them never triggers an emission by itself.
     */
    private val minDateMillis = MediatorStateFlowFactory.create<Long?>(
        initialValue = null,
        coroutineScope
    )

    private val maxDateMillis = MediatorStateFlowFactory.create<Long?>(
        initialValue = null,
        coroutineScope
    )

    /**
     * When the information is null, the mapper still runs and receives null for both distance and
     * consumption; the other three information flows follow the same rule.
     */
    private val summaryFlow = informationInput.map {
        torneFenViewUiMapper.mapFuelConsumption(
            distanceInMeters = it?.distance?.distanceInMeters,
            fuelConsumption = it?.fuelConsumption
        )
    }.stateIn(
        scope = coroutineScope,
        started = WhileSubscribed(),
        initialValue = ConsumptionItemUi.FuelConsumption.default
    )

    private val distanceFlow = informationInput.map {
        torneFenViewUiMapper.mapElectricConsumption(
            distanceInMeters = it?.distance?.distanceInMeters,
            electricalConsumption = it?.electricalConsumption
        )
    }.stateIn(
        scope = coroutineScope,
        started = WhileSubscribed(),
        initialValue = ConsumptionItemUi.ElectricalConsumption.default
    )

    private val durationFlow = informationInput.map {
        torneFenViewUiMapper.mapElectricRegeneration(
            distanceInMeters = it?.distance?.distanceInMeters,
            electricalRegeneration = it?.electricalRegeneration
        )
    }.stateIn(
        scope = coroutineScope,
        started = WhileSubscribed(),
        initialValue = ConsumptionItemUi.ElectricalRegeneration.default
    )

    private val statsFlow = informationInput.map {
        torneFenViewUiMapper.mapTripCount(
            distanceInMeters = it?.distance?.distanceInMeters,
            tripCount = it?.tripCount
        )
    }.stateIn(
        scope = coroutineScope,
        started = WhileSubscribed(),
        initialValue = TorneFenHeaderUi.EMPTY
    )

    /**
     * Empty until both the span and the segment have a value, or when the span can't be
     * formatted. The clock is passed so formatting follows its zone and time.
     */
    private val calendarText = combine(
        flow = dateTimeSpanInput,
        flow2 = segmentInput,
        transform = { dateTimeSpan, segment ->
            torneFenViewUiMapper.formatDateSpan(dateTimeSpan, segment, clock).orEmpty()
        }
    ).stateIn(
        scope = coroutineScope,
        started = WhileSubscribed(),
        initialValue = ""
    )

    /**
     * Recomputed only when a non-null span arrives, so a new minimum bound takes effect at the
     * next span; until the first span it stays false.
     */
    private val isAfterMinDate = dateTimeSpanInput.filterNotNull().map {
        it.startDate > minDateMillis.value?.toLocalDateTime(clock.zone)
    }.stateIn(
        scope = coroutineScope,
        started = WhileSubscribed(),
        initialValue = false
    )

    /**
     * Same scheme as the minimum check, comparing the span's end with the maximum bound converted
     * in the clock's zone.
     */
    private val isBeforeMaxDate = dateTimeSpanInput.filterNotNull().map {
        it.endDate < maxDateMillis.value?.toLocalDateTime(clock.zone)
    }.stateIn(
        scope = coroutineScope,
        started = WhileSubscribed(),
        initialValue = false
    )

    override fun getRegenerationItem() = durationFlow

    override fun getElectricConsumptionItem() = distanceFlow

    override fun getFuelConsumptionItem() = summaryFlow

    override fun getTripCount() = statsFlow

    override fun getTitle() = calendarText

    /**
     * isLoading reports the minimum-date check and isEnabled reports the maximum-date check.
     */
    override fun isLoading() = isAfterMinDate

    override fun isEnabled() = isBeforeMaxDate

    override fun getSelectedSegment() = segment

    override fun setDateTimeSpan(dateTimeSpan: Flow<DateTimeSpan>) = dateTimeSpanInput.setSource(
        dateTimeSpan
    )

    override fun setActiveSegment(activeSegment: Flow<CalendarSegmentElement>) =
        segmentInput.setSource(activeSegment)

    override fun setTorneFenInformation(torneFenInformation: Flow<TorneFenInformation?>) =
        informationInput.setSource(torneFenInformation)

    /**
     * Each bound becomes a single-value flow held as a constant; calling this after a span has
     * arrived leaves both flags unchanged until the next span.
     */
    override fun setDateRange(minDateInMillis: Long, maxDateInMillis: Long) {
        minDateMillis.setSource(flowOf(minDateInMillis))
        maxDateMillis.setSource(flowOf(maxDateInMillis))
    }
}
