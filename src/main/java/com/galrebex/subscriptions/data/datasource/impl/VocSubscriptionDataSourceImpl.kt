/*
 * Adapts GetVocSubscriptionUseCase to VocSubscriptionRemoteSource by mapping the use case's value
 * for a VIN and returning any error as Result.failure.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.domain.entity.VocSubscription
import com.galrebex.usecase.GetVocSubscriptionUseCase
import app.subscriptions.mapper.VocSubscriptionMapper
import app.data.remote.VocSubscriptionRemoteSource

internal class VocSubscriptionDataSourceImpl(
    private val vocSubscriptionMapper: VocSubscriptionMapper,
    private val vocSubscriptionUseCase: GetVocSubscriptionUseCase,
) : VocSubscriptionRemoteSource {

    override suspend fun getVocSubscription(vin: String): Result<VocSubscription> {
        return try {
            // getOrThrow rethrows the use case's failure, so the single catch below handles both
            // that failure and any mapper error.
            val vocSubscription = vocSubscriptionUseCase(vin).getOrThrow()
            Result.success(vocSubscriptionMapper.fromUseCase(vocSubscription))
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
