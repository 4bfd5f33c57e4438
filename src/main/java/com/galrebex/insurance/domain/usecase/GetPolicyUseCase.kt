/*
 * Suspending fetch of one Policy by policy number, wrapped in Result.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.Policy

fun interface GetPolicyUseCase {
    suspend operator fun invoke(policyNumber: String): Result<Policy>

    companion object
}
