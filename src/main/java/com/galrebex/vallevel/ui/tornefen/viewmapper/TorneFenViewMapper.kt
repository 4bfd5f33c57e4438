package com.galrebex.vallevel.ui.tornefen.viewmapper

import com.galrebex.vallevel.domain.entity.CalendarSegmentElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import trip.DateTimeSpan
import trip.TorneFenInformation
import alnotor.ConsumptionItemUi
import alnotor.TorneFenHeaderUi

/**
 * Split into a reader of UI state and a writer of inputs, so consumers can depend on just the side
 * they need.
 */
interface TorneFenViewMapper {

    /**
     * The named companion lets the createDataMapper extension be called as
     * TorneFenViewMapper.createDataMapper(...).
     */
    companion object TorneFenViewMapperDefaults

    /**
     * Defines methods for mapping UI state, managing loading status,
     * selected segments, trip data, and read/write operations for trip insights in the UI.
     */
    interface TorneFenViewMapperFull : TorneFenViewStateReader, TorneFenViewStateWriter

    /**
     * Every value is a StateFlow, so a new collector receives the current value at once.
     */
    interface TorneFenViewStateReader {
        fun isLoading(): StateFlow<Boolean>

        fun getTitle(): StateFlow<String>

        fun getSelectedSegment(): StateFlow<CalendarSegmentElement>

        fun getTripCount(): StateFlow<TorneFenHeaderUi>

        fun isEnabled(): StateFlow<Boolean>

        fun getRegenerationItem(): StateFlow<ConsumptionItemUi.ElectricalRegeneration>

        fun getElectricConsumptionItem(): StateFlow<ConsumptionItemUi.ElectricalConsumption>

        fun getFuelConsumptionItem(): StateFlow<ConsumptionItemUi.FuelConsumption>
    }

    interface TorneFenViewStateWriter {

        fun setDateRange(
            minDateInMillis: Long,
            maxDateInMillis: Long,
        )

        /**
         * Inputs arrive as flows rather than single values, and a null TorneFenInformation
         * emission is allowed.
         */
        fun setDateTimeSpan(dateTimeSpan: Flow<DateTimeSpan>)

        fun setTorneFenInformation(torneFenInformation: Flow<TorneFenInformation?>)

        fun setActiveSegment(
            activeSegment: Flow<CalendarSegmentElement>,
        )
    }
}
