/*
 * Builds the statistics presenter as a CarStatisticsViewDataMapper from four formatters, as an
 * extension on the StatisticsContract companion so callers reach it through StatisticsContract.
 * Each average-consumption formatter is passed on under a shorter parameter name.
 */
package com.galrebex.car.statistics.ui.main.mapper

import app.statistics.StatisticsContract

internal fun StatisticsContract.Companion.createCarStatisticsViewDataMapper(
    averageElectricConsumptionFormatter: ElectricConsumptionFormatter,
    averageFuelConsumptionFormatter: FuelConsumptionFormatter,
    speedStatisticsFormatter: SpeedStatisticsFormatter,
    distanceStatisticsFormatter: DistanceStatisticsFormatter,
): StatisticsContract.StatisticsPresenter = CarStatisticsViewDataMapper(
    electricConsumptionFormatter = averageElectricConsumptionFormatter,
    fuelConsumptionFormatter = averageFuelConsumptionFormatter,
    speedStatisticsFormatter = speedStatisticsFormatter,
    distanceStatisticsFormatter = distanceStatisticsFormatter,
)
