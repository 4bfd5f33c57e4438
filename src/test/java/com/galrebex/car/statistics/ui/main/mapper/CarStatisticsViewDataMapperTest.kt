package com.galrebex.car.statistics.ui.main.mapper

import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import sh.AverageConsumptionStatistics
import sh.Consumption

/**
 * The statistics screen's consumption: the average and the since-last-reset (TM) section show the consumption since
 * the last manual reset, the last-trip (TA) figures the last trip's.
 */
class CarStatisticsViewDataMapperTest {

    private val fuel = FuelConsumptionFormatterImpl()
    private val mapper = CarStatisticsViewDataMapper(
        ElectricConsumptionFormatterImpl(), fuel, SpeedStatisticsFormatterImpl(), DistanceStatisticsFormatterImpl(),
    )

    @Test
    fun `each consumption figure shows its own period`() = runBlocking {
        val sinceReset = Consumption.FuelConsumption(6.1, UnitSystem.METRIC)
        val lastTrip = Consumption.FuelConsumption(8.4, UnitSystem.METRIC)
        mapper.updateAverageConsumption(AverageConsumptionStatistics(sinceReset, lastTrip, null))

        assertEquals(fuel.format(sinceReset), mapper.averageConsumption.first())
        assertEquals(fuel.format(lastTrip), mapper.drivingScore.first())
        assertEquals(fuel.format(sinceReset), mapper.tripList.first().first().data)
        assertEquals(fuel.format(lastTrip), mapper.tripHistory.first().first().data)
    }
}
