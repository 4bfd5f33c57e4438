/*
 * Maps the car-information flow for a VIN to a flow of Booleans telling whether the car's model
 * code is either EX30 constant.
 */
package com.galrebex.home.data.usecases

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarEX30UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class IsCarEX30UseCaseImpl(
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
) : IsCarEX30UseCase {

    /**
     * A null CarInformation or a null modelCode gives false; otherwise the result is true only on
     * an exact string match, so "417" gives true and "418" gives false.
     */
    private fun CarInformation?.isEx30Model(): Boolean {
        return this?.modelCode?.run {
            this == EX30_MODEL_CODE || this == EX30_CC_MODEL_CODE
        } ?: false
    }

    override fun invoke(vin: String): Flow<Boolean> = getCarInformationFlowUseCase(Vin(vin))
        .map { it.isEx30Model() }

    companion object {
        private const val EX30_MODEL_CODE = "416"
        private const val EX30_CC_MODEL_CODE = "417"
    }
}
