/*
 * Registers Koin singletons for the remote data sources and one in-memory cache. Each one is built
 * by a factory function on the source's companion. Mappers, APIs and use cases are resolved with
 * get() from other modules, matched by each parameter's type. For example, the product source
 * receives the ProductsApi and ProductDetailApi clients from ApiModule. Koin resolves these
 * lazily, so the order in which modules are listed doesn't matter, as long as every module is
 * loaded before the first lookup.
 */
package app.di4

import app.data.remote.AssetUrlsRemoteSource
import app.data.remote.BestOffersRemoteSource
import app.data.remote.ContractRemoteSource
import app.data.remote.ManualArticleRemoteSource
import app.data.remote.ProductRemoteSource
import app.data.remote.VocSubscriptionCache
import app.data.remote.VocSubscriptionRemoteSource
import com.galrebex.subscriptions.data.datasource.impl.createNaSubscriptionsDataSource
import com.galrebex.subscriptions.data.datasource.impl.createOffersDataSource
import com.galrebex.subscriptions.data.datasource.impl.createProductsRemoteDataSource
import com.galrebex.subscriptions.data.datasource.impl.createProductsV1RemoteDataSource
import com.galrebex.subscriptions.data.datasource.impl.createSubscriptionsDataSource
import com.galrebex.subscriptions.data.datasource.impl.createVinVocCache
import com.galrebex.subscriptions.data.datasource.impl.createVocSubscriptionDataSource
import java.util.HashMap
import org.koin.dsl.module

/**
 * Data source layer (remote data sources and cache)
 */
object DataSourceModule {
    
    val module = module {
        
        // This source takes a use case instead of an API, so its data comes through that use case.
        single<VocSubscriptionRemoteSource> {
            VocSubscriptionRemoteSource.createVocSubscriptionDataSource(
                vocSubscriptionMapper = get(),
                getVocSubscriptionUseCase = get()
            )
        }

        // A fresh empty HashMap is created once, when the singleton is first resolved, and every
        // consumer of the cache then shares that one map.
        single<VocSubscriptionCache> {
            VocSubscriptionCache.createVinVocCache(
                vinVocMap = HashMap()
            )
        }

        // api = get() resolves whichever API type this factory's parameter declares.
        single<ManualArticleRemoteSource> {
            ManualArticleRemoteSource.createNaSubscriptionsDataSource(
                api = get(),
                naSubscriptionMapper = get()
            )
        }

        single<BestOffersRemoteSource> {
            BestOffersRemoteSource.createOffersDataSource(
                api = get(),
                bestOfferMapper = get(),
                offerMapper = get()
            )
        }

        // Three mappers and one API go into this source; each mapper is its own Koin binding and
        // must be registered elsewhere.
        single<ContractRemoteSource> {
            ContractRemoteSource.createSubscriptionsDataSource(
                api = get(),
                contractMapper = get(),
                volviaMapper = get(),
                mySubscriptionMapper = get()
            )
        }

        // Combines the uncached list API and the cached detail API, each paired with its own
        // mapper.
        single<ProductRemoteSource> {
            ProductRemoteSource.createProductsRemoteDataSource(
                productsApi = get(),
                productDetailApi = get(),
                productsMapper = get(),
                productDetailMapper = get()
            )
        }

        // The single dependency is resolved by the type of the productsV1Api parameter.
        single<AssetUrlsRemoteSource> {
            AssetUrlsRemoteSource.createProductsV1RemoteDataSource(
                productsV1Api = get()
            )
        }
    }
}
