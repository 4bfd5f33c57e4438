/*
 * Internal factory, so only code in this module can call
 * GetEcommerceSubscriptionUseCase.createGetEcommerceSubscriptionUseCase; arguments are positional
 * and must follow the constructor order.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import merchandise.analytics.SubscriptionItemMapper

internal fun GetEcommerceSubscriptionUseCase.Companion.createGetEcommerceSubscriptionUseCase(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    subscriptionMapper: SubscriptionItemMapper
): GetEcommerceSubscriptionUseCase = GetEcommerceSubscriptionUseCaseImpl(
    getAuthorizedUserUseCase, subscriptionMapper
)
