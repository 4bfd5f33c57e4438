/*
 * Fetches usage mileages for a contract through SubscriptionsApi and converts the response data
 * with the injected mapper. The network call and the mapping are each wrapped, so any Throwable
 * they raise comes back as a failed Result instead of being thrown.
 */
package com.galrebex.carebyvolvosubscription.data.usagemileages

import com.galrebex.carebyvolvosubscription.data.subscriptions.SubscriptionsApi
import com.galrebex.vcc.BidirectionalMapper

internal class UsageMileagesProvideImpl<DomainMileages>(
    private val api: SubscriptionsApi,
    private val mapper: BidirectionalMapper<UsageMileage, DomainMileages>
) : UsageMileagesProvider<DomainMileages> {

    override suspend fun getUsageMileages(contractId: String): Result<DomainMileages> {
        val result = try {
            Result.success(api.getUsageMileages(contractId))
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
        // A failed fetch returns early, so the mapper only runs on a received response.
        if (result.isFailure) return Result.failure(result.exceptionOrNull()!!)

        val response = result.getOrThrow()

        return try {
            Result.success(mapper.map(response.data))
        } catch (exception: Throwable) {
            Result.failure(exception)
        }
    }
}
