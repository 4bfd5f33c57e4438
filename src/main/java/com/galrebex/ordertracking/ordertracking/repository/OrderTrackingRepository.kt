/*
 * Declares the order-tracking data operations: loading and observing orders, deleting and checking
 * single orders, clearing the cache, and token-based car details and images, with fallible calls
 * returning Result.
 */
package com.galrebex.ordertracking.ordertracking.repository

import app.dto.OrderCarDetailsDTO
import app.dto.OrderDTO
import app.dto.OrderTrackingCarImagesDTO

import kotlinx.coroutines.flow.Flow

interface OrderTrackingRepository {

  suspend fun requestOrderList(
    fromCache: Boolean,
  ): Result<List<OrderDTO>>

  fun observeOrderList(): Flow<List<OrderDTO>>

  suspend fun deleteOrder(orderId: String)

  suspend fun hasOrder(orderId: String): Boolean

  suspend fun getOrderCarDetails(token: String): Result<OrderCarDetailsDTO>

  suspend fun getOrderCarImages(token: String): Result<OrderTrackingCarImagesDTO>

  fun getOrderById(orderId: String, updateCache: Boolean): Flow<OrderDTO?>

  suspend fun clearCache()

  /**
   * The empty companion lets OrderTrackingRepository.createOrderTrackingRepository be called on
   * the interface name.
   */
  companion object
}
