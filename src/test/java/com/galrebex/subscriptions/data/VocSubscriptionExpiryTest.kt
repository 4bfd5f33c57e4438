/*
 * Builds the subscription chain as the app wires it (remote data source with mapper, VIN cache,
 * repository, then the status and expired use cases) and replaces only the gRPC lookup with a map
 * of end dates keyed by VIN. Each remote call appends its VIN to a list, so the tests can tell
 * cached reads from new lookups. The results show how an end date, a missing subscription or a
 * failed lookup becomes a status and an expired flag.
 */
package com.galrebex.subscriptions.data

import app.data.remote.VocSubscriptionCache
import app.data.remote.VocSubscriptionRemoteSource
import app.subscriptions.SubscriptionStatusApi
import app.subscriptions.mapper.VocSubscriptionMapper
import com.galrebex.subscriptions.data.datasource.impl.createVinVocCache
import com.galrebex.subscriptions.data.datasource.impl.createVocSubscriptionDataSource
import com.galrebex.subscriptions.domain.entity.VocSubscriptionStatus
import com.galrebex.subscriptions.domain.usecase.ConnectedServicesUseCase
import com.galrebex.subscriptions.domain.usecase.GetLinkedVocSubscriptionStatusUseCase
import com.galrebex.subscriptions.domain.usecase.createGetLinkedVocSubscriptionStatusUseCase
import com.galrebex.subscriptions.domain.usecase.createVocSubscriptionExpiredUseCase
import com.galrebex.usecase.GetVocSubscriptionUseCase
import com.galrebex.usecase.PremiumSubscription
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/**
 * The connected-services expiry check behind the "subscription expired" banner and the car-tab flag,
 * wired as app/di4 (data source, VIN cache, repository) and app/subscriptions/di (use cases) wire it.
 * Only the gRPC edge (GetVocSubscriptionUseCase) is replaced.
 */
class VocSubscriptionExpiryTest {
    /**
     * The result the fake lookup returns for each VIN; getValue throws for a VIN the test has not
     * set, so every test fills this map before reading.
     */
    private val endDates = mutableMapOf<String, Result<PremiumSubscription?>>()
    private val lookups = mutableListOf<String>()

    /**
     * The repository starts with an empty HashMap as its VIN cache, so the first read of each VIN
     * goes to the fake lookup.
     */
    private val statusApi = SubscriptionStatusApi.createVocSubscriptionRepository(
        VocSubscriptionRemoteSource.createVocSubscriptionDataSource(
            VocSubscriptionMapper(),
            object : GetVocSubscriptionUseCase {
                override suspend fun invoke(vin: String): Result<PremiumSubscription?> {
                    lookups += vin
                    return endDates.getValue(vin)
                }
            },
        ),
        VocSubscriptionCache.createVinVocCache(vinVocMap = HashMap()),
    )
    private val status = GetLinkedVocSubscriptionStatusUseCase.createGetLinkedVocSubscriptionStatusUseCase(statusApi)
    /**
     * The expired flag reads through the status use case, which reads through the same repository,
     * so all three share one cache.
     */
    private val isExpired = ConnectedServicesUseCase.createVocSubscriptionExpiredUseCase(status)

    @Test
    fun endDateDecidesTheExpiredFlag() = runBlocking {
        // Yesterday's end date gives an expired flag; ten days ahead is not expired but counts as
        // about to expire; a null subscription maps to Valid.
        endDates["YV1EXPIRED"] = Result.success(PremiumSubscription(LocalDate.now().minusDays(1)))
        endDates["YV1ABOUTTO"] = Result.success(PremiumSubscription(LocalDate.now().plusDays(10)))
        endDates["YV1NOOPERATOR"] = Result.success(null)

        assertEquals(true, isExpired("YV1EXPIRED").single())
        assertEquals(false, isExpired("YV1ABOUTTO").single())
        assertEquals(true, statusApi.getSubscription("YV1ABOUTTO").getOrThrow().isAboutToExpire())
        // No subscription at all: an always-active account, never flagged.
        assertEquals(VocSubscriptionStatus.Valid, status("YV1NOOPERATOR").getOrThrow())
        // The second read of a VIN comes from the cache.
        isExpired("YV1EXPIRED").single()
        // Five reads but three lookups: getSubscription on YV1ABOUTTO and the repeated YV1EXPIRED
        // read are served from the cache.
        assertEquals(listOf("YV1EXPIRED", "YV1ABOUTTO", "YV1NOOPERATOR"), lookups)
    }

    @Test
    fun failedLookupIsNotCachedAndRaisesNoFlag() = runBlocking {
        endDates["YV1"] = Result.failure(IllegalStateException("offline"))
        // A failed lookup maps to NotExist and then to a false flag, not to an exception.
        assertEquals(VocSubscriptionStatus.NotExist, status("YV1").getOrThrow())
        assertEquals(false, isExpired("YV1").single())

        endDates["YV1"] = Result.success(PremiumSubscription(LocalDate.now().minusDays(3)))
        assertEquals(true, isExpired("YV1").single())
        // Three lookups: the failed status read and the flag read that followed both reached the
        // fake, and the later success was fetched again, so a failure is not kept in the cache.
        assertEquals(3, lookups.size)
    }
}
