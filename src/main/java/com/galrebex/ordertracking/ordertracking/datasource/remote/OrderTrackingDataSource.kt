/*
 * Declares suspend operations that fetch an order list, and car images and car details for a
 * token, each reporting failure through a Result instead of throwing.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote

import app.dto.OrderCarDetailsDTO
import app.dto.OrderDTO
import app.dto.OrderTrackingCarImagesDTO

public interface OrderTrackingDataSource {
    suspend fun requestOrderCarImages(token: String): Result<OrderTrackingCarImagesDTO>
    suspend fun requestOrderList(): Result<List<OrderDTO>>
    suspend fun requestOrderCarDetails(token: String): Result<OrderCarDetailsDTO>

    public companion object
}
