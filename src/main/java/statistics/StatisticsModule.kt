/*
 * Registers four statistics formatters with Koin, each bound to its formatter interface and built
 * by its matching create function.
 */
package statistics

import com.galrebex.car.statistics.ui.main.mapper.DistanceStatisticsFormatter
import com.galrebex.car.statistics.ui.main.mapper.ElectricConsumptionFormatter
import com.galrebex.car.statistics.ui.main.mapper.FuelConsumptionFormatter
import com.galrebex.car.statistics.ui.main.mapper.SpeedStatisticsFormatter
import com.galrebex.car.statistics.ui.main.mapper.createDistanceStatisticsFormatter
import com.galrebex.car.statistics.ui.main.mapper.createElectricConsumptionFormatter
import com.galrebex.car.statistics.ui.main.mapper.createFuelConsumptionFormatter
import com.galrebex.car.statistics.ui.main.mapper.createSpeedStatisticsFormatter
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module to provide statistics-related dependencies.
 */
val module: Module = module {
    // A factory definition builds a new formatter on every lookup instead of sharing one instance.
    factory<FuelConsumptionFormatter> { createFuelConsumptionFormatter() }
    // The explicit type argument registers the definition under the interface type, so consumers
    // must request it by that type.
    factory<DistanceStatisticsFormatter> { createDistanceStatisticsFormatter() }
    factory<SpeedStatisticsFormatter> { createSpeedStatisticsFormatter() }
    factory<ElectricConsumptionFormatter> { createElectricConsumptionFormatter() }
}
