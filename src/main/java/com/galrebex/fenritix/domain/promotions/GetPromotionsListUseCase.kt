/*
 * Contract for listing a vehicle's promotions; the Result may hold null.
 */
package com.galrebex.fenritix.domain.promotions

import com.galrebex.car.information.domain.entity.Vin

interface GetPromotionsListUseCase {
    suspend operator fun invoke(vin: Vin): Result<List<Promotion>?>

    companion object Factory
}
