/*
 * Returns a factory reset status and a C3CallResult together as one immutable value.
 */
package ownership

import com.galrebex.car.garage.domain.carmanagement.model.C3CallResult
import com.galrebex.car.garage.domain.carmanagement.model.FactoryResetStatus

data class EndOwnershipResult(
    val factoryResetStatus: FactoryResetStatus,
    val c3CallResult: C3CallResult
)
