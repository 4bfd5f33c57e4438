/*
 * Single-method fun interface, so a lambda can implement the visibility check.
 */
package com.galrebex.subscriptions.domain.usecase

fun interface IsSubscriptionsVisibleUseCase {
    operator fun invoke(): Boolean

    companion object
}
