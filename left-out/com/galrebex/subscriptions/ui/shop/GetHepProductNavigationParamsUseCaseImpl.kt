/*
 * Decides where a tapped shop product should lead. A product whose handle is in the configured
 * subscription set goes to a status screen when the vehicle already has a matching subscription.
 * Every other product goes to the product detail screen. Subscriptions are fetched again on each
 * call, and a failed or empty fetch falls back to the detail params.
 */
package com.galrebex.subscriptions.ui.shop

import subscriptionmodel.MySubscription
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.subscriptions.domain.usecase.GetV2SubscriptionsUseCase

class GetHepProductNavigationParamsUseCaseImpl(
    private val getV2SubscriptionsUseCase: GetV2SubscriptionsUseCase,
    private val vin: Vin,
    private val localeTag: String,
    private val previousRoute: String,
    private val subscriptionHandles: Set<String>,
) : ProductNavigationParamsUseCase {

    override suspend operator fun invoke(productHandle: String): ProductNavigationParams {
        val productDetailParams = ProductNavigationParams.ProductDetailParams(
            productHandle = productHandle,
            previousRoute = previousRoute
        )
        // Subscription products open their status view when a matching subscription exists
        return if (productHandle in subscriptionHandles) {
            getSubscriptionNavParams(productId = productHandle) ?: productDetailParams
        } else {
            productDetailParams
        }
    }

    private suspend fun getSubscriptionNavParams(productId: String): ProductNavigationParams? {
        // Only the first subscription with an equal productId is used. Its displayId tells the
        // status view which subscription to open.
        return getV2SubscriptionsUseCase.invoke(vin = vin, localeTag = localeTag)
            .getOrNull()
            ?.firstOrNull { it.productId == productId }
            ?.let { subscription: MySubscription ->
                ProductNavigationParams.DigitalServicesStatusParams(
                    productHandle = productId,
                    vin = vin,
                    displayId = subscription.displayId
                )
            }
    }
}
