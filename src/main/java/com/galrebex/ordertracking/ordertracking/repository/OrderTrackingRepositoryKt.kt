/*
 * Builds the repository behind its public interface, so code outside the module can get one
 * without naming the internal implementation. The dataSource argument becomes the remote source.
 */
package com.galrebex.ordertracking.ordertracking.repository

import com.galrebex.ordertracking.ordertracking.datasource.local.OrderTrackingLocalDataSource
import com.galrebex.ordertracking.ordertracking.datasource.remote.OrderTrackingDataSource

fun OrderTrackingRepository.Companion.createOrderTrackingRepository(
  dataSource: OrderTrackingDataSource,
  localDataSource: OrderTrackingLocalDataSource,
): OrderTrackingRepository {
  return OrderTrackingRepositoryImpl(
    remoteDataSource = dataSource,
    localDataSource = localDataSource,
  )
}
