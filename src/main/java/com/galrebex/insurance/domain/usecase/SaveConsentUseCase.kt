/*
 * Suspending action that returns the resulting Policy wrapped in Result.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.Policy

fun interface SaveConsentUseCase {
    suspend operator fun invoke(): Result<Policy>

    companion object
}
