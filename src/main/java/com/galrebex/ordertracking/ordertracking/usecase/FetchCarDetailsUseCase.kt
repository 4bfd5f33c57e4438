/*
 * A suspending lookup from a token to a Result holding a car details object.
 */
package com.galrebex.ordertracking.ordertracking.usecase

import app.dto.OrderCarDetailsDTO

fun interface FetchCarDetailsUseCase {
    suspend operator fun invoke(token: String): Result<OrderCarDetailsDTO>

    companion object
}
