/*
 * Reports, as a Boolean flow, whether the linked subscription status for a vin is Expired.
 */
package com.galrebex.subscriptions.domain.usecase

import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class IsVocSubscriptionExpiredUseCaseImpl(
    private val getLinkedVocSubscriptionStatusUseCase: GetLinkedVocSubscriptionStatusUseCase,
) : ConnectedServicesUseCase {

    /**
     * Cold flow: each collection runs the lookup again and emits once. A failed lookup emits
     * false.
     */
    override suspend fun invoke(vin: String): Flow<Boolean> = flow {
        emit(
            getLinkedVocSubscriptionStatusUseCase(vin).getOrNull() == VocSubscriptionStatus.Expired,
        )
    }
}
