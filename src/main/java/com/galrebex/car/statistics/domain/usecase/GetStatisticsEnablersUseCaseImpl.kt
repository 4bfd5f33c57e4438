/*
 * Derives statistics feature enablers for one car from its loaded car information and a
 * configuration check. The suspending lookup returns a Result. getOrNull turns a failure into
 * null, and the code then returns default StatisticsEnablers.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.featureflags.domain.HasConfigurationChecker
import sh.StatisticsEnablers

internal class GetStatisticsEnablersUseCaseImpl(
    private val carInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
    private val supportsNewCarStatisticsScreen: HasConfigurationChecker,
) : StatisticsEnablersUseCase {
    override suspend fun invoke(vin: String): StatisticsEnablers {
        val statisticsEnablers = carInformationUseCase(vin)
            .getOrNull()
            ?.run {
                // Inside run, supportsAvgSpeed and supportsAvgSpeedLastTrip are read from the
                // CarInformation receiver. supportsStatisticsRework comes from calling the
                // configuration checker, which runs only when car information loaded.
                StatisticsEnablers(
                    supportsStatisticsRework = supportsNewCarStatisticsScreen(),
                    supportsAvgSpeed = supportsAvgSpeed,
                    supportsAvgSpeedLastTrip = supportsAvgSpeedLastTrip,
                )
            }
        // Falls back to all-default enablers when car information could not be loaded
        return statisticsEnablers ?: StatisticsEnablers()
    }
}
