package com.galrebex.subscriptions.domain.usecase

/**
 * Use case telling whether the subscriptions section should be shown
 */
interface ShowSubscriptionsUseCase {
    /**
     * Returns a plain Boolean with no suspension, so it can be called synchronously.
     */
    operator fun invoke(): Boolean

    companion object
}
