/*
 * Builds the use case as an anonymous object whose every invocation forwards the order id to the
 * given repository, so the Result, success or failure, comes straight from it. The JvmName
 * annotation fixes the class name Java callers see for these functions.
 */
@file:JvmName("RequestCbvSubscriptionUseCaseKt")

package com.galrebex.ordertracking.cbvsubscription.usecase

import com.galrebex.ordertracking.cbvsubscription.repository.CbvSubscriptionRepository
import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

public fun RequestCbvSubscriptionUseCase.Companion.build(
  repository: CbvSubscriptionRepository,
): RequestCbvSubscriptionUseCase {
  return object : RequestCbvSubscriptionUseCase {
    override suspend fun invoke(orderId: String): Result<CbvSubscriptionDataDto> {
      return repository.requestCbvSubscriptionForOrder(orderId)
    }
  }
}
