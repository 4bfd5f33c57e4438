/*
 * Declares how car images for an order token are loaded, returned as a Result.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import app.dto.OrderTrackingCarImagesDTO

interface OrderCarImagesDataSource {

    suspend fun fetchCarImages(token: String): Result<OrderTrackingCarImagesDTO>

    companion object
}
