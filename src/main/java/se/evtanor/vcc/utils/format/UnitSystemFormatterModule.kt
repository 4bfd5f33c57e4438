/*
 * Koin module whose factory definitions build a new distance, volume or temperature formatter on
 * each request, resolving UnitUtil from the graph.
 */
package se.evtanor.vcc.utils.format

import com.galrebex.settings.units.domain.usecases.getTemperatureUnitUseCase
import formatters.DistanceFormatter
import formatters.TemperatureFormatter
import units.format.VolumeFormatter
import org.koin.dsl.module

val unitSystemFormatterModule = module {
    factory<DistanceFormatter> {
        DistanceFormatter.create(
            unitUtil = get(),
        )
    }

    factory<VolumeFormatter> {
        VolumeFormatter.create(
            unitUtil = get(),
        )
    }

    // The temperature unit use case is called each time this definition runs, so once per created
    // formatter.
    factory<TemperatureFormatter> {
        TemperatureFormatter.create(
            unitUtil = get(),
            getTemperatureUnitUseCase = getTemperatureUnitUseCase(),
        )
    }
}
