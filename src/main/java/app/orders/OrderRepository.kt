package app.orders

import subscriptions.dto.CbvSubscriptionDataDTO as CbvSubscriptionDataDto

/**
 * Contract to load data linked to an order.
 */
interface OrderRepository {
    /**
     * Fetches an order.
     */
    suspend fun getOrder(orderId: String): Result<CbvSubscriptionDataDto>

    /**
     * This empty companion is the receiver for factory extension functions.
     */
    companion object
}
