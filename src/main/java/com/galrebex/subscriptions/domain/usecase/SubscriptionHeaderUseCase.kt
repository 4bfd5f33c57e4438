package com.galrebex.subscriptions.domain.usecase

/**
 * The header text of the subscriptions tab.
 */
fun interface SubscriptionHeaderUseCase {
    operator fun invoke(): String

    companion object
}
