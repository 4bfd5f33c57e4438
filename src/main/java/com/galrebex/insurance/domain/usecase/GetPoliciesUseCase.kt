/*
 * Exposes policy data as a Flow whose emissions may be null.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.PolicyData
import kotlinx.coroutines.flow.Flow

fun interface GetPoliciesUseCase {
    operator fun invoke(): Flow<PolicyData?>

    companion object
}
