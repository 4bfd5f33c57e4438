/*
 * Builds the coupon use case as an anonymous object that unwraps the Vin to its raw value and
 * passes it, with the location id, to the repository.
 */
@file:JvmName("GetCouponsByLocationIdUseCaseKt")

package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun GetCouponsByLocationIdUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository
): GetCouponsByLocationIdUseCase {
    return object : GetCouponsByLocationIdUseCase {
        override suspend operator fun invoke(locationId: String, vin: Vin): Result<List<Coupon>> =
            fenriTixRepository.getCouponsByLocationId(locationId, vin.value)
    }
}
