/*
 * Declares a suspending per-VIN check whose Result holds a support flag.
 */
package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.car.information.domain.entity.Vin

interface GetC3SupportsLanveZoUseCase {
    suspend operator fun invoke(vin: Vin): Result<Boolean>
    companion object Factory
}
