package com.galrebex.car.charge.braderel.data.repository.builder

import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase

/**
 * Creates a DranoVoBuilder
 * @see DranoVoBuilderImpl
 */
fun DranoVoBuilder.Companion.createDranoVoBuilder(
    getChargePropertiesUseCase: GetChargePropertiesUseCase
): DranoVoBuilder = DranoVoBuilderImpl(getChargePropertiesUseCase)
