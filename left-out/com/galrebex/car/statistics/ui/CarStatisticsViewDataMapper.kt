/*
 * Keeps the car statistics screen's input state in StateFlows and turns it into display flows.
 * Callers push values through the setters: feature toggles, odometer status, and manual, automatic
 * and last-charge consumption results. Private flows derive (Int, String) text pairs through the
 * three injected mappers, or build lists of StatisticsListItemSevenRow by combining the toggles,
 * one consumption result and the odometer status. The setters need no particular order relative to
 * collection, because each StateFlow keeps its latest value and always has an initial one. So
 * every combine emits as soon as it is collected.
 */
package com.galrebex.car.statistics.ui

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.car.statistics.shared.mapper.StringResourceType
import com.galrebex.settings.units.domain.entity.UnitSystem
import datasource.CarStatisticsDataSource
import icons.R
import item.StatisticsListItemSevenRow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import mapper.AverageConsumptionToStringResourceMapper
import mapper.DistanceToStringResourceMapper
import mapper.SpeedToStringResourceMapper
import model.ConsumptionData
import model.ConsumptionResult
import sh.StatisticsEnablers
import strings.R as StringR

/**
 * Property initializers run top to bottom at construction, so each source StateFlow must be
 * declared above the derived flows that read it. Moving a map or combine above its source would
 * hand it an uninitialized property.
 */
class CarStatisticsViewDataMapper(
    private val averageConsumptionToStringResourceMapper: AverageConsumptionToStringResourceMapper,
    private val speedToStringResourceMapper: SpeedToStringResourceMapper,
    private val distanceToStringResourceMapper: DistanceToStringResourceMapper
) : CarStatisticsDataSource {

    /**
     * The toggles start as a default StatisticsEnablers(). The sections read only isSpeedEnabled
     * and isLastChargeEnabled from them, so a change here rebuilds all three trip sections.
     */
    private val enablers: MutableStateFlow<StatisticsEnablers> = MutableStateFlow(
        StatisticsEnablers()
    )

    /**
     * Returns the mutable flow itself, so a caller can write its value directly as well as through
     * setEnablers.
     */
    override fun enablers(): MutableStateFlow<StatisticsEnablers> = enablers

    override fun setEnablers(enablers: StatisticsEnablers) {
        // StateFlow compares with equals, so assigning a value equal to the current one emits
        // nothing and no section is rebuilt.
        this.enablers.value = enablers
    }

    /**
     * A single odometer status feeds every distance and speed flow, and all three sections. Each
     * emission therefore recomputes all of them.
     */
    private val odometerStatus: MutableStateFlow<OdometerStatus> =
        MutableStateFlow(
            OdometerStatus()
        )

    override fun setOdometerStatus(odometerStatus: OdometerStatus) {
        this.odometerStatus.value = odometerStatus
    }

    /**
     * These map flows are cold chains, not StateFlows, so each collector runs its own copy of the
     * mapper call on every odometer emission.
     */
    private val odometerDistanceFlow: Flow<Pair<Int, String>> = odometerStatus.map {
        distanceToStringResourceMapper.map(
            distance = it.odometer,
            unitSystem = it.unitSystem
        )
    }

    override fun odometerDistanceFlow(): Flow<Pair<Int, String>> = odometerDistanceFlow

    /**
     * Differs from odometerDistanceFlow only by passing StringResourceType.BASIC. The other flow
     * leaves stringResourceType at the mapper's default.
     */
    private val odometerTextFlow: Flow<Pair<Int, String>> = odometerStatus.map {
        distanceToStringResourceMapper.map(
            distance = it.odometer,
            unitSystem = it.unitSystem,
            stringResourceType = StringResourceType.BASIC
        )
    }

    override fun odometerTextFlow(): Flow<Pair<Int, String>> = odometerTextFlow

    /**
     * Trip flows use mapTripDistance with the manual or automatic trip meter, while the odometer
     * flows use map with the total odometer value.
     */
    private val manualTripDistanceFlow: Flow<Pair<Int, String>> = odometerStatus.map {
        distanceToStringResourceMapper.mapTripDistance(
            distance = it.tripMeterManualKm,
            unitSystem = it.unitSystem
        )
    }

    override fun manualTripDistanceFlow(): Flow<Pair<Int, String>> = manualTripDistanceFlow

    private val automaticTripDistanceFlow: Flow<Pair<Int, String>> = odometerStatus.map {
        distanceToStringResourceMapper.mapTripDistance(
            distance = it.tripMeterAutomaticKm,
            unitSystem = it.unitSystem
        )
    }

    override fun automaticTripDistanceFlow(): Flow<Pair<Int, String>> = automaticTripDistanceFlow

    /**
     * Reads averageSpeedKmPerHour, the same field the manual section uses for its speed row, not
     * the automatic or last-charge speeds.
     */
    private val averageSpeedFlow: Flow<Pair<Int, String>> =
        odometerStatus.map { speedToStringResourceMapper.map(speed = it.averageSpeedKmPerHour, it.unitSystem) }

    override fun averageSpeedFlow(): Flow<Pair<Int, String>> = averageSpeedFlow

    /**
     * Each consumption source starts as None, which the text flows render as
     * ConsumptionData.Empty.
     */
    private val manualConsumption: MutableStateFlow<ConsumptionResult> =
        MutableStateFlow(ConsumptionResult.None)

    override fun setManualConsumption(consumption: ConsumptionResult) {
        manualConsumption.value = consumption
    }

    private val automaticConsumption: MutableStateFlow<ConsumptionResult> =
        MutableStateFlow(ConsumptionResult.None)

    private val lastChargeConsumption: MutableStateFlow<ConsumptionResult> =
        MutableStateFlow(ConsumptionResult.None)

    override fun setAutomaticConsumption(consumption: ConsumptionResult) {
        automaticConsumption.value = consumption
    }

    override fun setLastChargeConsumption(consumption: ConsumptionResult) {
        lastChargeConsumption.value = consumption
    }

    /**
     * Only manualConsumption feeds the two text flows. The `when` picks the fuel part: Fuel gives
     * its data, Hybrid gives fuelConsumption, and Electric or None give Empty. For an
     * electric-only result, the fuel text is therefore the mapper's rendering of Empty.
     */
    private val fuelConsumptionTextFlow: Flow<Pair<Int, String>> =
        manualConsumption.map {
            averageConsumptionToStringResourceMapper.map(
                when (it) {
                    is ConsumptionResult.Electric -> ConsumptionData.Empty
                    is ConsumptionResult.Fuel -> it.data
                    is ConsumptionResult.Hybrid -> it.fuelConsumption
                    ConsumptionResult.None -> ConsumptionData.Empty
                }
            )
        }

    override fun fuelConsumptionTextFlow(): Flow<Pair<Int, String>> = fuelConsumptionTextFlow

    /**
     * Mirror of the fuel text flow. Electric gives its data, Hybrid gives electricityConsumption,
     * and Fuel or None fall back to Empty.
     */
    private val electricConsumptionTextFlow: Flow<Pair<Int, String>> =
        manualConsumption.map {
            averageConsumptionToStringResourceMapper.map(
                when (it) {
                    is ConsumptionResult.Electric -> it.data
                    is ConsumptionResult.Fuel -> ConsumptionData.Empty
                    is ConsumptionResult.Hybrid -> it.electricityConsumption
                    ConsumptionResult.None -> ConsumptionData.Empty
                }
            )
        }

    override fun electricConsumptionTextFlow(): Flow<Pair<Int, String>> = electricConsumptionTextFlow

    /**
     * Rows come in a fixed order: zero to two consumption rows, an optional speed row, then a
     * distance row that is always present. For example, Hybrid with speed enabled yields four
     * rows: fuel, energy, speed, distance. None with speed disabled yields only the distance row.
     */
    private val tripManualSection: Flow<List<StatisticsListItemSevenRow>> =
        combine(enablers, manualConsumption, odometerStatus) { enabledData, consumptionDataResult, odometerData ->
            val data = mutableListOf<StatisticsListItemSevenRow>()

            data.addAll(
                buildConsumptionItems(
                    consumptionData = consumptionDataResult,
                    fuelContentDesc = "average_fuel_consumption_trip_manual",
                    electricContentDesc = "average_battery_consumption_trip_manual"
                )
            )

            if (enabledData.isSpeedEnabled) {
                data.add(
                    createSpeedItem(
                        odometerData.averageSpeedKmPerHour,
                        odometerData.unitSystem,
                        "average_speed_trip_manual"
                    )
                )
            }

            data.add(
                createDistanceItem(
                    odometerData.tripMeterManualKm,
                    odometerData.unitSystem,
                    "distance_trip_manual"
                )
            )

            data
        }

    override fun tripManualSection(): Flow<List<StatisticsListItemSevenRow>> = tripManualSection

    /**
     * Same layout as the manual section. It draws on automaticConsumption,
     * averageSpeedAutomaticKmPerHour and tripMeterAutomaticKm, and uses its own content
     * description strings.
     */
    private val tripAutomaticSection: Flow<List<StatisticsListItemSevenRow>> =
        combine(
            enablers,
            automaticConsumption,
            odometerStatus
        ) { enabledData, automaticConsumptionData, odometerData ->

            val data = mutableListOf<StatisticsListItemSevenRow>()

            data.addAll(
                buildConsumptionItems(
                    consumptionData = automaticConsumptionData,
                    fuelContentDesc = "average_fuel_consumption_trip_automatic",
                    electricContentDesc = "average_battery_consumption_trip_automatic"
                )
            )

            if (enabledData.isSpeedEnabled) {
                data.add(
                    createSpeedItem(
                        odometerData.averageSpeedAutomaticKmPerHour,
                        odometerData.unitSystem,
                        "average_speed_trip_automatic"
                    )
                )
            }

            data.add(
                createDistanceItem(
                    odometerData.tripMeterAutomaticKm,
                    odometerData.unitSystem,
                    "distance_trip_automatic"
                )
            )

            data
        }

    override fun tripAutomaticSection(): Flow<List<StatisticsListItemSevenRow>> = tripAutomaticSection

    /**
     * When isLastChargeEnabled is false, this section emits an empty list whatever the other
     * inputs are.
     */
    private val tripLastChargeSection: Flow<List<StatisticsListItemSevenRow>> = combine(
        enablers,
        lastChargeConsumption,
        odometerStatus
    ) { enabledData, lastChargeConsumptionData, odometerData ->

        val data = mutableListOf<StatisticsListItemSevenRow>()

        if (enabledData.isLastChargeEnabled) {
            // Only an Electric result produces a consumption row here. Fuel, Hybrid and None skip
            // it, so an Electric result with speed enabled gives three rows and a Fuel one gives
            // two.
            if (lastChargeConsumptionData is ConsumptionResult.Electric) {
                data.add(
                    createConsumptionItem(
                        lastChargeConsumptionData.data,
                        "average_consumption_trip_last_charge"
                    )
                )
            }

            if (enabledData.isSpeedEnabled) {
                data.add(
                    createSpeedItem(
                        odometerData.averageSpeedLastChargeKmPerHour,
                        odometerData.unitSystem,
                        "average_speed_trip_last_charge"
                    )
                )
            }

            // The distance row is added whenever the section is enabled, even if no consumption
            // row was produced.
            data.add(
                createDistanceItem(
                    odometerData.tripMeterLastChargeKm,
                    odometerData.unitSystem,
                    "distance_trip_last_charge"
                )
            )
        }

        data
    }

    override fun tripLastChargeSection(): Flow<List<StatisticsListItemSevenRow>> = tripLastChargeSection

    /**
     * The title defaults to the generic average-consumption string. Only the Hybrid branch
     * overrides it, to tell its fuel and energy rows apart. The nullable data is passed unchanged
     * to the consumption mapper.
     */
    private fun createConsumptionItem(
        data: ConsumptionData?,
        contentDescription: String,
        title: Int = StringR.string.statistics_average_consumption
    ) =
        StatisticsListItemSevenRow(
            icon = R.drawable.ic_list_consumption,
            title = title,
            contentDescription = contentDescription,
            data = averageConsumptionToStringResourceMapper.map(data)
        )

    /**
     * Returns zero, one or two rows depending on the result variant. Callers append the list with
     * addAll, so an empty list simply leaves the consumption rows out.
     */
    private fun buildConsumptionItems(
        consumptionData: ConsumptionResult,
        fuelContentDesc: String,
        electricContentDesc: String
    ): List<StatisticsListItemSevenRow> =
        mutableListOf<StatisticsListItemSevenRow>().apply {
            when (consumptionData) {
                is ConsumptionResult.Electric -> add(
                    createConsumptionItem(
                        data = consumptionData.data,
                        contentDescription = electricContentDesc
                    )
                )

                is ConsumptionResult.Fuel -> add(
                    createConsumptionItem(
                        data = consumptionData.data,
                        contentDescription = fuelContentDesc
                    )
                )

                is ConsumptionResult.Hybrid -> {
                    // For hybrids the fuel row is added before the electric row. Both reuse the
                    // same content descriptions as the single-fuel and single-electric cases.
                    add(
                        createConsumptionItem(
                            data = consumptionData.fuelConsumption,
                            title = StringR.string.statistics_averageFuelConsumption,
                            contentDescription = fuelContentDesc
                        )
                    )

                    add(
                        createConsumptionItem(
                            data = consumptionData.electricityConsumption,
                            title = StringR.string.statistics_average_energy_consumption,
                            contentDescription = electricContentDesc
                        )
                    )
                }

                // None adds no row, so the section starts directly with speed or distance.
                ConsumptionResult.None -> {}
            }
        }

    /**
     * Every section's distance row goes through mapTripDistance, not map, even though they read
     * different trip meters. The nullable distance and unit system are passed as they are.
     */
    private fun createDistanceItem(
        data: Float?,
        unitSystem: UnitSystem?,
        contentDescription: String
    ): StatisticsListItemSevenRow =

        StatisticsListItemSevenRow(
            icon = R.drawable.ic_list_distance,
            title = StringR.string.statistics_sectionTitle_meters,
            contentDescription = contentDescription,
            data = distanceToStringResourceMapper.mapTripDistance(data, unitSystem)
        )

    /**
     * The speed is an Int? and is formatted by the speed mapper with the status's unit system.
     * This is the same mapping that averageSpeedFlow uses.
     */
    private fun createSpeedItem(
        data: Int?,
        unitSystem: UnitSystem?,
        contentDescription: String
    ): StatisticsListItemSevenRow =

        StatisticsListItemSevenRow(
            icon = R.drawable.ic_list_average,
            title = StringR.string.statistics_averageSpeed,
            contentDescription = contentDescription,
            data = speedToStringResourceMapper.map(data, unitSystem)
        )
}
