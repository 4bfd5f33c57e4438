package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.SolvezaViewType

/**
 * Which climate view the selected car supports.
 */
fun interface GetSupportedSolvezaViewTypeUseCase {
    suspend operator fun invoke(): SolvezaViewType

    companion object
}
