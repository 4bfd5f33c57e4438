/*
 * Keeps per-VIN caches of offers and best offers in two state flows, where each entry is either a
 * Loaded list or the Empty2 state set while a fetch runs. Load methods look up the VIN's market
 * through the car information use case, fetch from the remote source and write the result back.
 * Get methods expose each VIN's loaded list as a flow that skips Empty2 states, and every write
 * copies the map so collectors receive a new value.
 */
package com.galrebex.subscriptions.data.repository

import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import merchandise.BestOffer
import merchandise.Offer
import app.data.remote.BestOffersRemoteSource
import app.subscriptions.SubscriptionRepository

internal class OffersRepositoryImpl(
    private val carInformationUseCase: suspend (vin: String) -> Result<CarInformation>,
    private val offersDataSource: BestOffersRemoteSource
) : SubscriptionRepository {

    private val bestOffersCache = MutableStateFlow<HashMap<String, OffersState<BestOffer>>>(hashMapOf())
    private val offersCache = MutableStateFlow<HashMap<String, OffersState<Offer>>>(hashMapOf())

    override suspend fun getBestOfferByProduct(vin: String, productName: String): Result<BestOffer> {
        // first() skips Empty2 states, so during a load this suspends until a Loaded list is
        // written. A VIN with no entry yields an empty list and fails.
        val products = getBestOffers(vin).first()
        val addedProduct = products.firstOrNull { it.name == productName }
        return if (addedProduct != null) {
            Result.success(addedProduct)
        } else {
            Result.failure(Exception("Product not found for id: $productName"))
        }
    }

    override suspend fun loadOffers(vin: String, productName: String): Result<Unit> {
        // Offers for this product are already cached
        if (offersCache.anyCachedMatches(vin) { it.name == productName }) {
            return Result.success(Unit)
        }
        // The snapshot is read before Empty2 replaces the entry, so the merge below can keep
        // earlier offers for other products.
        val cacheSnapshot = offersCache.getCachedAndMarkLoading(vin)

        val result = getMarket(vin).mapCatching { marketCode ->
            offersDataSource.getOffers(marketCode, vin, productName).getOrThrow()
        }.mapCatching { offers ->
            val offerIds = offers.map { it.name }
            // Fetched offers replace cached ones with the same name: a snapshot of [A, B] and a
            // fetch of [B', C] give [A, B', C].
            offersCache.mergeCachedValues(vin, cacheSnapshot, offers) { it.name in offerIds }
            Unit
        }

        // On any failure the entry becomes an empty Loaded list. This ends the Empty2 state so the
        // flows emit again, but it also drops offers cached for other products of this VIN.
        if (result.isFailure) {
            offersCache.putCachedValue(vin, emptyList())
        }

        return result
    }

    override fun getOffers(vin: String, productName: String): Flow<List<Offer>> {
        // A VIN with no entry reads as an empty list. Empty2 entries are filtered out, so
        // collectors keep the last loaded list until a load finishes.
        return offersCache
            .map { it[vin] ?: OffersState.Loaded(emptyList()) }
            .filterIsInstance<OffersState.Loaded<Offer>>()
            .map{ it.offers }
            .map { offers ->
                offers.filter { it.name == productName }
            }
            .distinctUntilChanged()
    }
    override fun getBestOffers(vin: String): Flow<List<BestOffer>> {
        return bestOffersCache.map { it[vin] ?: OffersState.Loaded(emptyList()) }
            .filterIsInstance<OffersState.Loaded<BestOffer>>()
            .map { it.offers }
            .distinctUntilChanged()
    }

    override suspend fun loadBestOffers(vin: String): Result<Unit> {
        // Unlike loadOffers there is no cache check, so each call refetches and replaces the whole
        // list.
        bestOffersCache.getCachedAndMarkLoading(vin)

        return getMarket(vin).mapCatching { marketCode ->
            offersDataSource.getBestOffers(marketCode, vin).getOrThrow()
        }.mapCatching { offers ->
            bestOffersCache.putCachedValue(vin, offers)
            Unit
        }.onFailure {
            bestOffersCache.putCachedValue(vin, emptyList())
        }
    }

    private suspend fun getMarket(vin: String): Result<String> {
        return carInformationUseCase(vin).map { it.market }
    }

    private fun <T> MutableStateFlow<HashMap<String, OffersState<T>>>.getCachedAndMarkLoading(vin: String): List<T> {
        val cached = value[vin]?.offers ?: emptyList()
        // A new map is built instead of mutating the current one, because StateFlow emits only
        // when the new value differs by equals.
        update { current ->
            val newMap = HashMap(current)
            newMap[vin] = OffersState.Empty2()
            newMap
        }
        return cached
    }

    private fun <T> MutableStateFlow<HashMap<String, OffersState<T>>>.putCachedValue(vin: String, newValue: List<T>) {
        update { current ->
            val newMap = HashMap(current)
            newMap[vin] = OffersState.Loaded(newValue)
            newMap
        }
    }

    // Drops the cached entries matching the predicate and appends the new ones
    private fun <T> List<T>.replaceMatching(newValue: List<T>, predicate: (T) -> Boolean): List<T> {
        val list = toMutableList()
        list.removeAll { predicate(it) }
        list.addAll(newValue)
        return list
    }

    private fun <T> MutableStateFlow<HashMap<String, OffersState<T>>>.mergeCachedValues(
        vin: String,
        cachedValue: List<T>,
        newValue: List<T>,
        predicate: (T) -> Boolean
    ) {
        // The merge starts from the snapshot taken before the fetch, so anything written for this
        // VIN in the meantime is overwritten.
        val merged = cachedValue.replaceMatching(newValue, predicate)
        update { current ->
            val newMap = HashMap(current)
            newMap[vin] = OffersState.Loaded(merged)
            newMap
        }
    }

    private fun <T> MutableStateFlow<HashMap<String, OffersState<T>>>.anyCachedMatches(
        vin: String,
        predicate: (T) -> Boolean
    ): Boolean {
        // Only Loaded entries count. While an entry is Empty2 this returns false, so a concurrent
        // loadOffers call fetches again.
        val loaded = value[vin] as? OffersState.Loaded<T>
        return loaded?.offers?.any(predicate) ?: false
    }
}
