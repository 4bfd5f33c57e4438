/*
 * Builds a C3VehicleListUseCase from a suspending linked-car loader and eight configuration
 * checkers. Per the interface's doc, this is the only source of instances.
 */
package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * All arguments go to GetC3VehicleListUseCaseImpl by position, so this order must match its
 * constructor. Swapping two checkers of the same type would still compile.
 */
fun createGetC3VehicleListUseCase(
    loadLinkedCarsUseCase: suspend () -> Result<List<CarInformation2>>,
    supportsC3DebugInfoUseCase: HasConfigurationChecker,
    supportsClassicC3: HasConfigurationChecker,
    supportsIcupC3: HasConfigurationChecker,
    supportsAccountLinking: HasConfigurationChecker,
    supportsClassicWLC: HasConfigurationChecker,
    supportsIcupVocmo: HasConfigurationChecker,
    supportsNonConnectedC3: HasConfigurationChecker,
    supportsHuanfuCars: HasConfigurationChecker
): C3VehicleListUseCase = GetC3VehicleListUseCaseImpl(
    loadLinkedCarsUseCase,
    supportsC3DebugInfoUseCase,
    supportsClassicC3,
    supportsIcupC3,
    supportsAccountLinking,
    supportsClassicWLC,
    supportsIcupVocmo,
    supportsNonConnectedC3,
    supportsHuanfuCars,
)
