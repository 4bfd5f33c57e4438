/*
 * Implements the repository over a local cache and a remote source. Reads and observers use only
 * the local store, and successful remote fetches are written into it. Observers therefore see
 * refreshed data through the local flows, not through a refresh's return value. Background
 * refreshes run in a new IO coroutine scope and are not awaited, so callers get the current cached
 * state first.
 */
package com.galrebex.ordertracking.ordertracking.repository

import app.dto.OrderCarDetailsDTO
import app.dto.OrderDTO
import app.dto.OrderTrackingCarImagesDTO

import com.galrebex.ordertracking.ordertracking.datasource.local.OrderTrackingLocalDataSource
import com.galrebex.ordertracking.ordertracking.datasource.remote.OrderTrackingDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

internal class OrderTrackingRepositoryImpl(
  private val remoteDataSource: OrderTrackingDataSource,
  private val localDataSource: OrderTrackingLocalDataSource,
) : OrderTrackingRepository {
  /**
   * The local flow is returned at once. With updateCache true, any refreshed data reaches it only
   * after the background fetch stores it.
   */
  override fun getOrderById(orderId: String, updateCache: Boolean): Flow<OrderDTO?> {
    if (updateCache) {
      CoroutineScope(Dispatchers.IO).launch {
        // With fromCache = false, this always reaches the remote source and stores the result.
        requestOrderList(fromCache = false)
      }
    }
    return localDataSource.observeOrder(orderId = orderId)
  }

  override suspend fun deleteOrder(orderId: String) {
    localDataSource.deleteOrder(orderId = orderId)
  }

  override fun observeOrderList(): Flow<List<OrderDTO>> {
    return localDataSource.observeOrders()
  }

  override suspend fun hasOrder(orderId: String): Boolean {
    return localDataSource.containsOrder(orderId)
  }

  override suspend fun clearCache() {
    localDataSource.clearAll()
  }

  override suspend fun requestOrderList(
    fromCache: Boolean,
  ): Result<List<OrderDTO>> {
    // With fromCache true and an empty cache, the caller gets what getAllOrders returns now, not
    // the orders being fetched.
    if (fromCache) {
      // An empty cache is filled from the remote source in the background
      if (localDataSource.isEmpty()) {
        CoroutineScope(Dispatchers.IO).launch {
          requestRemoteOrderList()
        }
      }
      // A failing local read becomes a failed Result instead of throwing.
      return runCatching { localDataSource.getAllOrders() }
    } else {
      return requestRemoteOrderList()
    }
  }

  override suspend fun getOrderCarDetails(token: String): Result<OrderCarDetailsDTO> {
    return remoteDataSource.requestOrderCarDetails(token = token)
  }

  override suspend fun getOrderCarImages(token: String): Result<OrderTrackingCarImagesDTO> {
    return remoteDataSource.requestOrderCarImages(token = token)
  }

  /**
   * A failed remote result is returned unchanged and leaves the cache as it was. getOrThrow cannot
   * throw here because isSuccess was checked first.
   */
  private suspend fun requestRemoteOrderList(): Result<List<OrderDTO>> {
    return remoteDataSource.requestOrderList()
      .also { result ->
        if (result.isSuccess) {
          localDataSource.insertOrders(result.getOrThrow())
        }
      }
  }
}
