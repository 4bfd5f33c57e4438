/*
 * Suspending yes-or-no check on a Vin, called like a function through its invoke operator.
 */
package information.vin

import com.galrebex.car.information.domain.entity.Vin

interface VinPredicate {
    suspend operator fun invoke(vin: Vin): Boolean
}
