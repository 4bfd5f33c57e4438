/*
 * Adds a companion factory for SupportsSoldeRoReworkUseCase. The car information lookup is passed
 * as a suspend function from a string to a Result.
 */
package se.evtanor.vcc.domain.soldero.usecase

import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.soldero.domain.usecase.SupportsSoldeRoReworkUseCase

fun SupportsSoldeRoReworkUseCase.Companion.create(
    carInformationUseCases: suspend (String) -> Result<CarInformation2>,
    climateStartStopSource: ClimateStartStopSource,
): SupportsSoldeRoReworkUseCase = SupportsSoldeRoReworkUseCaseImpl(carInformationUseCases, climateStartStopSource)
