/*
 * Contract for fetching the coupons for a location and a vehicle's Vin, as a Result list.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.Coupon

interface GetCouponsByLocationIdUseCase {
    suspend operator fun invoke(locationId: String, vin: Vin): Result<List<Coupon>>

    companion object Factory
}
