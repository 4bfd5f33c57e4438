/*
 * Use case invoked like a function with an order id, returning a Result; its companion is where
 * the build factory attaches.
 */
package com.galrebex.ordertracking.cbvsubscription.usecase

import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

public interface RequestCbvSubscriptionUseCase {
  public suspend operator fun invoke(orderId: String): Result<CbvSubscriptionDataDto>

  public companion object
}
