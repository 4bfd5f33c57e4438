/*
 * Supplies the internal factory on the contract's companion that builds
 * CarStatisticsItemViewDataMapper and returns it as the combined data source, so both its state
 * and update sides come from one object.
 */
package com.galrebex.car.statistics.ui.item

import com.galrebex.car.statistics.ui.main.mapper.DistanceStatisticsFormatter
import com.galrebex.car.statistics.ui.main.mapper.ElectricConsumptionFormatter
import com.galrebex.car.statistics.ui.main.mapper.FuelConsumptionFormatter
import kotlinx.coroutines.CoroutineScope

/**
 * The two consumption formatters, the distance formatter and the scope go to the constructor
 * positionally, in this order.
 */
internal fun CarStatisticsItemContract.Companion.create(
    averageElectricConsumptionFormatter: ElectricConsumptionFormatter,
    averageFuelConsumptionFormatter: FuelConsumptionFormatter,
    distanceStatisticsFormatter: DistanceStatisticsFormatter,
    coroutineScope: CoroutineScope,
): CarStatisticsItemContract.CarStatisticsItemDataSource =
    CarStatisticsItemViewDataMapper(
        averageElectricConsumptionFormatter,
        averageFuelConsumptionFormatter,
        distanceStatisticsFormatter,
        coroutineScope,
    )
