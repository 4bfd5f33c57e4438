/*
 * Declares a suspending lookup of the VocSubscriptionStatus linked to a VIN, returned as a Result.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus

interface GetLinkedVocSubscriptionStatusUseCase {
    suspend operator fun invoke(vin: String): Result<VocSubscriptionStatus>
    companion object
}
