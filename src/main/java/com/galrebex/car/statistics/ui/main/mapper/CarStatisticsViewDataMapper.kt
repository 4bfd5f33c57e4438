/*
 * Turns odometer readings, average-consumption statistics and feature flags into formatted text
 * values and lists of statistics rows for the presenter contract. Three inputs are pushed in
 * through the update methods. Two are state flows that start with default values, and the third is
 * a replaying shared flow with no initial value. Each exposed property maps one or more of these
 * inputs through the injected formatters, while the three section lists combine all three inputs,
 * so they emit nothing until updateAverageConsumption has been called once. Small factory methods
 * build each row from an icon, a title resource, formatted data and a content-description key.
 */
package com.galrebex.car.statistics.ui.main.mapper

import androidx.annotation.StringRes
import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.torravan.utils.TextData
import app.resources.DrawableResources
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import sh.AverageConsumptionStatistics
import sh.Consumption
import sh.StatisticsEnablers
import app.statistics.SectionRow
import app.statistics.StatisticsContract
import app.resources2.StringResourceIds

/**
 * Keeps no state beyond its three input flows. Every derived flow is cold and recomputed per
 * collector, so two collectors of the same property each run the formatter on every input change.
 */
internal class CarStatisticsViewDataMapper(
    private val electricConsumptionFormatter: ElectricConsumptionFormatter,
    private val fuelConsumptionFormatter: FuelConsumptionFormatter,
    private val speedStatisticsFormatter: SpeedStatisticsFormatter,
    private val distanceStatisticsFormatter: DistanceStatisticsFormatter,
) : StatisticsContract.StatisticsPresenter {

    /**
     * This must stay declared above the section flows. They call statisticsEnablers while the
     * object is being built, and a later declaration would still be null at that point.
     */
    private val statisticsEnablersFlow = MutableStateFlow(StatisticsEnablers())

    // Formatters
    private val odometerStatusFlow = MutableStateFlow(OdometerStatus())


    /**
     * Emits right away with the default OdometerStatus, then again for each new status that is not
     * equal to the current one. A null odometer stays null after the safe toFloat call and is
     * passed to the formatter as is.
     */
    private val odometerDistanceFlow = odometerStatusFlow.map { odometerStatus ->
        distanceStatisticsFormatter.format(odometerStatus.odometer?.toFloat(), odometerStatus.unitSystem)
    }

    /**
     * Uses only the unit system, yet it re-runs on every odometer update because it maps the whole
     * status.
     */
    private val odometerUnitLabelFlow = odometerStatusFlow.map { odometerStatus ->
        distanceStatisticsFormatter.unitLabel(odometerStatus.unitSystem)
    }

    /**
     * Emits the raw odometer number as text, with no formatting or unit, and an empty string while
     * the odometer is null; an odometer of 12345 emits "12345".
     */
    private val odometerTextFlow = odometerStatusFlow.map { odometerStatus ->
        odometerStatus.odometer?.toString() ?: ""
    }

    /**
     * Manual and automatic trip distances go through the same formatter with the same unit system
     * and differ only in which trip meter field they read.
     */
    private val manualTripDistanceFlow = odometerStatusFlow.map { odometerStatus ->
        distanceStatisticsFormatter.format(odometerStatus.tripMeterManualKm, odometerStatus.unitSystem)
    }

    private val automaticTripDistanceFlow = odometerStatusFlow.map { odometerStatus ->
        distanceStatisticsFormatter.format(odometerStatus.tripMeterAutomaticKm, odometerStatus.unitSystem)
    }

    /**
     * Reads only the manual-trip average speed; the automatic and last-charge speeds appear only
     * as rows in the section lists.
     */
    private val averageSpeedFlow = odometerStatusFlow.map { odometerStatus ->
        speedStatisticsFormatter.format(
            odometerStatus.averageSpeedKmPerHour,
            odometerStatus.unitSystem,
        )
    }


    // Statistic Data
    private val averageConsumptionStatisticsFlow =
        MutableSharedFlow<AverageConsumptionStatistics>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    /**
     * Emits nothing until the first updateAverageConsumption call, because the shared flow has no
     * starting value; after that, a new collector gets the last value from the replay slot at
     * once.
     */
    private val lastTripConsumptionFlow = averageConsumptionStatisticsFlow.map { averageConsumptionStatistics ->
        fuelConsumptionFormatter.format(
            averageConsumptionStatistics.lastTrip,
        )
    }

    /**
     * Formats the since-reset value with the fuel formatter whatever the consumption type, unlike
     * the section rows, which choose a formatter per type.
     */
    private val averageConsumptionFlow = averageConsumptionStatisticsFlow.map { averageConsumptionStatistics ->
        fuelConsumptionFormatter.format(
            averageConsumptionStatistics.sinceLastManualReset,
        )
    }


    // Lists
    private val manualTripSectionFlow: Flow<List<SectionRow>> = combine(
        statisticsEnablers,
        averageConsumptionStatisticsFlow,
        odometerStatusFlow,
    ) { statisticsEnablers, averageConsumptionStatistics, odometerStatus ->

        buildList {
            // A null sinceLastManualReset adds no consumption rows. The distance row below is still
            // added, so this section is never empty.
            averageConsumptionStatistics.sinceLastManualReset?.let {
                addAll(
                    createConsumptionRows(
                        consumptionData = it,
                        fuelContentDesc = AVERAGE_FUEL_CONSUMPTION_TRIP_MANUAL,
                        electricContentDesc = AVERAGE_BATTERY_CONSUMPTION_TRIP_MANUAL,
                    ),
                )
            }

            // Example: hybrid data with supportsAvgSpeed true yields four rows in the order fuel,
            // electric, speed, distance, while a null sinceLastManualReset with supportsAvgSpeed
            // false yields only the distance row.
            if (statisticsEnablers.supportsAvgSpeed) {
                add(
                    element = createSpeedRow(
                        data = odometerStatus.averageSpeedKmPerHour,
                        unitSystem = odometerStatus.unitSystem,
                        contentDescription = AVERAGE_SPEED_TRIP_MANUAL,
                    ),
                )
            }

            add(
                createDistanceRow(
                    data = odometerStatus.tripMeterManualKm,
                    unitSystem = odometerStatus.unitSystem,
                    contentDescription = DISTANCE_TRIP_MANUAL,
                ),
            )
        }
    }

    /**
     * Follows the same layout as the manual section but reads last-trip consumption, the automatic
     * speed and trip meter, and its own enabler flag.
     */
    private val automaticTripSectionFlow: Flow<List<SectionRow>> = combine(
        statisticsEnablers,
        averageConsumptionStatisticsFlow,
        odometerStatusFlow,
    ) { statisticsEnablers, averageConsumptionStatistics, odometerStatus ->

        buildList {
            // A null lastTrip adds no consumption rows, and the distance row added below still
            // keeps this section non-empty.
            averageConsumptionStatistics.lastTrip?.let {
                addAll(
                    createConsumptionRows(
                        consumptionData = it,
                        fuelContentDesc = AVERAGE_FUEL_CONSUMPTION_TRIP_AUTOMATIC,
                        electricContentDesc = AVERAGE_BATTERY_CONSUMPTION_TRIP_AUTOMATIC,
                    ),
                )
            }
            // Gated by supportsAvgSpeedLastTrip, independently of the manual section's flag, so
            // one section can show speed while the other does not.
            if (statisticsEnablers.supportsAvgSpeedLastTrip) {
                add(
                    createSpeedRow(
                        data = odometerStatus.averageSpeedAutomaticKmPerHour,
                        unitSystem = odometerStatus.unitSystem,
                        contentDescription = AVERAGE_SPEED_TRIP_AUTOMATIC,
                    ),
                )
            }

            add(
                createDistanceRow(
                    data = odometerStatus.tripMeterAutomaticKm,
                    unitSystem = odometerStatus.unitSystem,
                    contentDescription = DISTANCE_TRIP_AUTOMATIC,
                ),
            )
        }
    }

    /**
     * Ignores the enablers value, but because the flow is still combined, any enabler change
     * re-emits an identical list.
     */
    private val lastChargeTripSectionFlow: Flow<List<SectionRow>> = combine(
        statisticsEnablers,
        averageConsumptionStatisticsFlow,
        odometerStatusFlow,
    ) { _, averageConsumptionStatistics, odometerStatus ->

        buildList {
            // All three rows depend on sinceLastCharge: when it is null the section is an empty
            // list, otherwise it holds exactly three rows in the order consumption, speed,
            // distance. The value is always formatted as electric consumption under the default
            // title.
            averageConsumptionStatistics.sinceLastCharge?.let {
                add(
                    createConsumptionRow(
                        formattedConsumption = electricConsumptionFormatter.format(it),
                        contentDescription = AVERAGE_CONSUMPTION_TRIP_LAST_CHARGE,
                    ),
                )
                add(
                    createSpeedRow(
                        data = odometerStatus.averageSpeedLastChargeKmPerHour,
                        unitSystem = odometerStatus.unitSystem,
                        contentDescription = AVERAGE_SPEED_TRIP_LAST_CHARGE,
                    ),
                )
                add(
                    createDistanceRow(
                        data = odometerStatus.tripMeterLastChargeKm,
                        unitSystem = odometerStatus.unitSystem,
                        contentDescription = DISTANCE_TRIP_LAST_CHARGE,
                    ),
                )
            }
        }
    }

    /**
     * Each getter returns the same stored flow on every read: tripList is the manual section,
     * tripHistory the automatic section and weeklyTrips the last-charge section.
     */
    override val tripList: Flow<List<SectionRow>> get() {
        return manualTripSectionFlow
    }

    /**
     * The text getters map as follows: co2Savings is the distance unit label, averageConsumption
     * and drivingScore are the since-reset and last-trip fuel values, energyUsage is the automatic
     * trip distance, chargingSessions the average speed, rangeHistory the odometer distance and
     * monthlyTotals the manual trip distance.
     */
    override val co2Savings: Flow<TextData> get() {
        return odometerUnitLabelFlow
    }

    override val averageConsumption: Flow<TextData> get() {
        return averageConsumptionFlow
    }

    override val drivingScore: Flow<TextData> get() {
        return lastTripConsumptionFlow
    }

    override val energyUsage: Flow<TextData> get() {
        return automaticTripDistanceFlow
    }

    override val chargingSessions: Flow<TextData> get() {
        return averageSpeedFlow
    }

    override val rangeHistory: Flow<TextData> get() {
        return odometerDistanceFlow
    }

    override val monthlyTotals: Flow<TextData> get() {
        return manualTripDistanceFlow
    }

    override val tripHistory: Flow<List<SectionRow>> get() {
        return automaticTripSectionFlow
    }

    override val weeklyTrips: Flow<List<SectionRow>> get() {
        return lastChargeTripSectionFlow
    }

    /**
     * Exposes the raw odometer text flow, so it emits an empty string while the odometer is null.
     */
    override val unitLabel: Flow<String> get() {
        return odometerTextFlow
    }

    /**
     * Hands out the mutable flow itself, so callers can also write its value directly without
     * updateStatisticsEnablers, and the sections react either way.
     */
    override val statisticsEnablers: MutableStateFlow<StatisticsEnablers> get() {
        return statisticsEnablersFlow
    }

    /**
     * Replaces the value outright; StateFlow skips emission when the new enablers equal the
     * current ones, so a repeated identical update does not rebuild the sections.
     */
    override fun updateStatisticsEnablers(statisticsEnablers: StatisticsEnablers) {
        statisticsEnablersFlow.update { statisticsEnablers }
    }
    /**
     * Feeds every odometer text flow and all three sections; an equal status is conflated and
     * triggers no new emission.
     */
    override fun updateOdometer(odometerStatus: OdometerStatus) {
        odometerStatusFlow.update { odometerStatus }
    }

    /**
     * At least one call is needed before the three section lists and the two consumption text
     * flows produce any value.
     */
    override fun updateAverageConsumption(averageConsumptionStatistics: AverageConsumptionStatistics) {
        // tryEmit never suspends. With no collectors, the replay slot is simply replaced. Slow
        // collectors can hold up to two pending values (1 replay plus 1 extra). Beyond that,
        // the oldest pending value is dropped so the newest is always delivered.
        averageConsumptionStatisticsFlow.tryEmit(averageConsumptionStatistics)
    }


    /**
     * The nullable reading goes to the formatter unchanged, so how a missing distance is shown is
     * decided by DistanceStatisticsFormatter.
     */
    private fun createDistanceRow(
        data: Float?, unitSystem: UnitSystem, contentDescription: String,
    ) = SectionRow(
        iconResId = DrawableResources.ic_list_distance,
        titleResId = StringResourceIds.statistics_sectionTitle_meters,
        data = distanceStatisticsFormatter.format(data, unitSystem),
        contentDescription = contentDescription,
    )

    /**
     * Takes already formatted text, so each caller picks the formatter; the title defaults to the
     * generic average-consumption string and is overridden only for the two hybrid rows.
     */
    private fun createConsumptionRow(
        formattedConsumption: TextData, contentDescription: String,
        @StringRes titleResId: Int = StringResourceIds.statistics_average_consumption,
    ) = SectionRow(
        iconResId = DrawableResources.ic_list_consumption,
        titleResId = titleResId,
        contentDescription = contentDescription,
        data = formattedConsumption,
    )

    /**
     * Takes an Int speed and its unit system, and leaves null handling to SpeedStatisticsFormatter
     * like the distance row.
     */
    private fun createSpeedRow(
        data: Int?, unitSystem: UnitSystem, contentDescription: String,
    ) = SectionRow(
        iconResId = DrawableResources.ic_list_average,
        titleResId = StringResourceIds.statistics_averageSpeed,
        data = speedStatisticsFormatter.format(data, unitSystem),
        contentDescription = contentDescription,
    )

    /**
     * Creates appropriate consumption rows based on the consumption type
     */
    private fun createConsumptionRows(
        consumptionData: Consumption,
        fuelContentDesc: String,
        electricContentDesc: String,
    ): List<SectionRow> = buildList {
        // Yields one row for fuel or electric data and two for hybrid data. Fuel and electric rows
        // differ only in formatter and content description and share the default title.
        when (consumptionData) {
            is Consumption.FuelConsumption -> add(
                createConsumptionRow(
                    formattedConsumption = fuelConsumptionFormatter.format(consumptionData),
                    contentDescription = fuelContentDesc,
                ),
            )

            is Consumption.ElectricConsumption -> add(
                createConsumptionRow(
                    formattedConsumption = electricConsumptionFormatter.format(
                        consumptionData,
                    ),
                    contentDescription = electricContentDesc,
                ),
            )

            is Consumption.HybridConsumption -> {
                // Hybrid rows come fuel first, then electric, each with its own title so the two
                // values can be told apart, while reusing the section's fuel and electric content
                // descriptions.
                add(
                    createConsumptionRow(
                        formattedConsumption = fuelConsumptionFormatter.format(consumptionData.fuel),
                        contentDescription = fuelContentDesc,
                        titleResId = StringResourceIds.statistics_averageFuelConsumption,
                    ),
                )
                add(
                    createConsumptionRow(
                        formattedConsumption = electricConsumptionFormatter.format(
                            consumptionData.electric,
                        ),
                        contentDescription = electricContentDesc,
                        titleResId = StringResourceIds.statistics_average_energy_consumption,
                    ),
                )
            }
        }
    }

    /**
     * Content-description keys put on rows, one per row kind and section, so rows of the same kind
     * stay distinguishable across the manual, automatic and last-charge sections.
     */
    companion object {
        private const val DISTANCE_TRIP_MANUAL = "distance_trip_manual"
        private const val AVERAGE_CONSUMPTION_TRIP_LAST_CHARGE =
            "average_consumption_trip_last_charge"

        // Speed related
        private const val AVERAGE_SPEED_TRIP_MANUAL = "average_speed_trip_manual"
        private const val AVERAGE_SPEED_TRIP_LAST_CHARGE = "average_speed_trip_last_charge"

        // Fuel consumption related
        private const val AVERAGE_FUEL_CONSUMPTION_TRIP_MANUAL = "average_fuel_consumption_trip_manual"

        // Fuel consumption related
        private const val AVERAGE_FUEL_CONSUMPTION_TRIP_AUTOMATIC =
            "average_fuel_consumption_trip_automatic"

        // Battery/Electric consumption related
        private const val AVERAGE_BATTERY_CONSUMPTION_TRIP_MANUAL =
            "average_battery_consumption_trip_manual"
        private const val AVERAGE_BATTERY_CONSUMPTION_TRIP_AUTOMATIC =
            "average_battery_consumption_trip_automatic"

        // Automatic trip items
        private const val DISTANCE_TRIP_AUTOMATIC = "distance_trip_automatic"
        private const val AVERAGE_SPEED_TRIP_AUTOMATIC = "average_speed_trip_automatic"

        // Distance last charge trip items
        private const val DISTANCE_TRIP_LAST_CHARGE = "distance_trip_last_charge"
    }

}
