/*
 * The same shape as the car-details lookup, except that the Result's success value may be null.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderTrackingCarImagesDTO

fun interface FetchCarImagesUseCase {
    suspend operator fun invoke(token: String): Result<OrderTrackingCarImagesDTO?>

    companion object
}
