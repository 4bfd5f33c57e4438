/*
 * Declares a suspending lookup of a vehicle's propulsion type from its Vin, returned as a Result.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.PropulsionType

public interface GetPropulsionType {
    public suspend operator fun invoke(vin: Vin): Result<PropulsionType>

    public companion object Factory
}
