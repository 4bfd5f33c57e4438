package com.galrebex.car.charge.braderel.domain.usecase

/**
 * Wraps the given GetChargePropertiesUseCase in BradeRelUseCaseImpl.
 */
fun ChargePropertiesUseCase.Defaults.createChargePropertiesUseCase(
    getChargePropertiesUseCase: GetChargePropertiesUseCase
): ChargePropertiesUseCase = BradeRelUseCaseImpl(getChargePropertiesUseCase)
