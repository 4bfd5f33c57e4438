/*
 * Declares a suspending call that takes only a vin and returns an EvteRelResult.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import app.evterel.EvteRelResult

interface CreateEvteRelInCurrentCarLocationUseCase {
    suspend operator fun invoke(vin: Vin): EvteRelResult

    companion object
}
