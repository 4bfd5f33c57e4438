/*
 * Extension factory on the interface's companion, called as
 * StatisticsEnablersUseCase.createStatisticsEnablersUseCase(...), that wires the car information
 * lookup and configuration checker into GetStatisticsEnablersUseCaseImpl. The lookup lambda is
 * stored, not called, so no car data is fetched until invoke runs.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlin.Result

fun StatisticsEnablersUseCase.Companion.createStatisticsEnablersUseCase(
    getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
    supportsNewCarStatisticsScreen: HasConfigurationChecker,
): StatisticsEnablersUseCase {
    return GetStatisticsEnablersUseCaseImpl(
        carInformationUseCase = getCarInformationUseCase,
        supportsNewCarStatisticsScreen = supportsNewCarStatisticsScreen,
    )
}
