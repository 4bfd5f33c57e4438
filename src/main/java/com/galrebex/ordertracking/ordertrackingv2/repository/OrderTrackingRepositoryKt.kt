/*
 * Builds an OrderTrackingRepository from a cache, a GraphQl client and a user use case, so callers
 * get the interface type and never name the implementation class.
 */
package com.galrebex.ordertracking.ordertrackingv2.repository

import com.galrebex.ordertracking.ordertrackingv2.cache.LimitedOrderTrackingCache
import com.galrebex.ordertracking.ordertrackingv2.client.GraphQl
import com.galrebex.user.domain.usecases.GetUserObservableUseCase

/**
 * Each call returns a new OrderTrackingRepositoryImpl built from these arguments.
 */
internal fun OrderTrackingRepository.Companion.createOrderTrackingRepository(
    limitedOrderTrackingCache: LimitedOrderTrackingCache,
    graphQl: GraphQl,
    getUserObservableUseCase: GetUserObservableUseCase,
): OrderTrackingRepository = OrderTrackingRepositoryImpl(limitedOrderTrackingCache, graphQl, getUserObservableUseCase)
