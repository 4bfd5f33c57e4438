/*
 * Suspending check that returns a Boolean for a given displayOrderId.
 */
package com.galrebex.insurance.domain.usecase

fun interface HasActivePolicyUseCase {
    suspend operator fun invoke(displayOrderId: String): Boolean

    companion object
}
