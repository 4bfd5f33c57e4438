/*
 * Defines and implements the premium-subscription lookup. Each call obtains the subscription stub,
 * requests the VIN's premium subscription and, when one exists, turns its end time into a
 * PremiumSubscription. Stub, network and conversion errors all come back as a failed Result.
 */
package com.galrebex.usecase

import com.galrebex.conncar.mdapi.GetPremiumSubscriptionRequest
import com.galrebex.conncar.mdapi.VocSubscriptionsCoroutineStub
import time.proto.toLocalDate

/**
 * Reads the car's premium subscription; a car without one gives a success holding null.
 */
interface GetVocSubscriptionUseCase {
    suspend operator fun invoke(vin: String): Result<PremiumSubscription?>

    companion object
}

fun GetVocSubscriptionUseCase.Companion.getPremiumSubscriptionUseCase(
    service: suspend () -> Result<VocSubscriptionsCoroutineStub>
): GetVocSubscriptionUseCase = object : GetVocSubscriptionUseCase {
    override suspend fun invoke(vin: String): Result<PremiumSubscription?> =
        runCatching {
            val response = service().getOrThrow()
                .getPremiumSubscription(
                    GetPremiumSubscriptionRequest.newBuilder().setVin(vin).build()
                )

            // hasSubscription tells an unset message field apart from its default instance, so an
            // absent subscription is never read as one with an empty end time.
            if (response.hasSubscription()) {
                val endTime = try {
                    response.subscription.endTime.toLocalDate()
                } catch (e: Exception) {
                    error("Cannot convert timestamp $e")
                }
                PremiumSubscription(endTime)
            } else {
                null
            }
        }
}
