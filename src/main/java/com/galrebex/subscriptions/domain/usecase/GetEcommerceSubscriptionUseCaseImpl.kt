/*
 * Builds an analytics EcommerceItem for a MenuItem2 subscription: it reads the current user on
 * each call and forwards the item, user subject, price and currency code to a
 * SubscriptionItemMapper.
 */
package com.galrebex.subscriptions.domain.usecase

import app.analytics4.EcommerceItem
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import merchandise.analytics.SubscriptionItemMapper
import merchandise.MenuItem2

internal class GetEcommerceSubscriptionUseCaseImpl(
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val subscriptionMapper: SubscriptionItemMapper
) : GetEcommerceSubscriptionUseCase {
    override fun getEcommerceSubscription(
        subscription: MenuItem2,
        price: Double?,
        currencyCode: String?
    ): EcommerceItem {
        // This method is not suspending, so the user lookup runs directly on the caller's thread;
        // a failed lookup or null subject gives an empty string.
        val userId = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject ?: ""
        // Price and currency code are passed on unchanged, including when either is null.
        return subscriptionMapper.toItem(
            subscription = subscription,
            volvoId = userId,
            price = price,
            currencyCode = currencyCode
        )
    }
}
