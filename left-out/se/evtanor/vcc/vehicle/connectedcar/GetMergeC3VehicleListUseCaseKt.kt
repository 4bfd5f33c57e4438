/*
 * Builds a MergeC3VehicleListUseCase from three configuration checkers. They are passed by
 * position, so swapping two would still compile.
 */
package se.evtanor.vcc.vehicle.connectedcar

import com.galrebex.featureflags.domain.HasConfigurationChecker

fun createGetMergeC3VehicleListUseCase(
    supportsClassicWLC: HasConfigurationChecker,
    supportsIcupVocmo: HasConfigurationChecker,
    supportsHuanfuCars: HasConfigurationChecker,
): MergeC3VehicleListUseCase = GetMergeC3VehicleListUseCaseImpl(
    supportsClassicWLC,
    supportsIcupVocmo,
    supportsHuanfuCars,
)
