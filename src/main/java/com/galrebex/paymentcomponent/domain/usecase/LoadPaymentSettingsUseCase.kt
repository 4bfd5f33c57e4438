/*
 * Suspending contract reporting only success or failure through Result<Unit>.
 */
package com.galrebex.paymentcomponent.domain.usecase

fun interface LoadPaymentSettingsUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}
