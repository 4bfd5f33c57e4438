/*
 * Suspending trigger that reports only success or failure, with no payload.
 */
package com.galrebex.insurance.domain.usecase

import kotlin.Unit

fun interface LoadPoliciesUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}
