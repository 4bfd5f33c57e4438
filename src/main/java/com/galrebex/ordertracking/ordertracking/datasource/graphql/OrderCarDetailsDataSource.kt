/*
 * Declares how car details for an order token are loaded, returned as a Result.
 */
package com.galrebex.ordertracking.ordertracking.datasource.graphql

import app.dto.OrderCarDetailsDTO

interface OrderCarDetailsDataSource {

    suspend fun fetchCarDetails(token: String): Result<OrderCarDetailsDTO>

    companion object
}
