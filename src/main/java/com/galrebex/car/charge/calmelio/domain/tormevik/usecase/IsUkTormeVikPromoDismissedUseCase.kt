/*
 * Suspending read of UK promo dismissal, with the Boolean wrapped in Result.
 */
package com.galrebex.car.charge.calmelio.domain.tormevik.usecase

fun interface IsUkTormeVikPromoDismissedUseCase {
    companion object;

    suspend operator fun invoke(): Result<Boolean>
}
