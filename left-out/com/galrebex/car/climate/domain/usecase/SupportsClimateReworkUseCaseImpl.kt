package com.galrebex.car.climate.domain.usecase

import com.galrebex.vocmosdk.api.entities.CarInformation

/**
 * Checks the car capabilities to determine whether the Climate rework views should be enabled or
 * not: the car climate rework has to be supported and the car has to support solveza.
 */
@Suppress("UnusedPrivateMember")
internal class SupportsClimateReworkUseCaseImpl(
   private val carInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
   private val supportsCarClimateReworkUseCase: ClimateStartStopSource,
) : ClimateAirflowUseCase {

  /**
   * Checks the car capabilities supported
   *
   * @param vin: car identification number.
   * @return true if the climate rework should be enabled, false otherwise.
   */
  private suspend fun isClimateReworkSupported(vin: String): Result<Boolean> {
    // Short-circuits: while the rework is unsupported, car information is never requested.
    if(!supportsCarClimateReworkUseCase()) {
      return Result.success<Boolean>(false)
    }

    // A failed car-information lookup comes back as a failure Result, not as false.
    return supportsSolveza(vin)
  }

  /**
   * Verifies whether solveza is supported by the car
   *
   * @param vin: car identification number.
   * @return true if the car is able to perform climatiziation, false otherwise.
   */
  private suspend fun supportsSolveza(vin: String): Result<Boolean> =
    carInformationUseCase(vin).map { it.isSolvezaSupported }

  override suspend fun invoke(vin: String): Result<Boolean> = isClimateReworkSupported(vin)
}
