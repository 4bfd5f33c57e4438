/*
 * Registers four repository interfaces in Koin as lazily created singletons, each built by an
 * extension factory on the interface's companion. Each factory receives its remote sources, cache
 * or mapper through get. Resolving one of these types therefore first resolves those dependencies
 * from the same container, and a missing binding fails at that moment, not when the module loads.
 */
package app.di4

import app.data.remote.AssetUrlsRemoteSource
import app.data.remote.BestOffersRemoteSource
import app.data.remote.ProductRemoteSource
import app.data.remote.VocSubscriptionCache
import app.data.remote.VocSubscriptionRemoteSource
import app.subscriptions.PriceSource
import app.subscriptions.ProductRepository
import app.subscriptions.SubscriptionRepository
import app.subscriptions.SubscriptionStatusApi
import app.subscriptions.mapper.ProductImageAssetsMapper
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.subscriptions.data.createVocSubscriptionRepository
import com.galrebex.subscriptions.data.repository.createOffersRepository as createOffersSubscriptionRepository
import com.galrebex.subscriptions.data.repository.createProductsV1Repository as createPriceSource
import com.galrebex.subscriptions.data.repository.createProductRepository
import org.koin.core.module.Module
import org.koin.dsl.module

/** Singleton repositories built through the factory functions on their companions. */
val repositoryModule: Module =
    module(createdAtStart = false) {
        // The car-information use case comes from a direct function call, not from get. It runs
        // only when this singleton is first requested.
        single<SubscriptionRepository> {
            SubscriptionRepository.createOffersSubscriptionRepository(
                getCarInformationWithLegacySupportUseCase(),
                get<BestOffersRemoteSource>()
            )
        }
        single<ProductRepository> {
            ProductRepository.createProductRepository(
                get<ProductRemoteSource>()
            )
        }
        single<SubscriptionStatusApi> {
            SubscriptionStatusApi.createVocSubscriptionRepository(
                get<VocSubscriptionRemoteSource>(),
                get<VocSubscriptionCache>()
            )
        }
        // ProductImageAssetsMapper is registered as a factory, so this singleton keeps the one
        // mapper instance created on its first resolution.
        single<PriceSource> {
            // The image mapper is resolved before the asset source.
            val imageMapper = get<ProductImageAssetsMapper>()
            PriceSource.createPriceSource(
                get<AssetUrlsRemoteSource>(),
                imageMapper
            )
        }
    }
