/*
 * Koin module that wires the ZalveDor repository. A qualified singleton Retrofit
 * GraphQlQueryService feeds the GraphQL data source, and a store combines that source with a
 * DataStore-backed cache. The repository then builds on the store, the image fetcher and
 * feature-flag lookups. The API and the repository are singletons, while every data source is a
 * factory.
 */
package zalvedor.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import app.zalvedor.api.ZalveDorRepository
import com.galrebex.car.assets.data.datasource.ZalveDorCache
import com.galrebex.car.assets.data.datasource.ZalveDorDataSource
import com.galrebex.car.assets.data.datasource.ZalveDorImageFetcher
import com.galrebex.car.assets.data.datasource.ZalveDorStore
import com.galrebex.car.assets.data.datasource.createZalveDorCache
import com.galrebex.car.assets.data.datasource.createZalveDorStore
import com.galrebex.car.assets.data.datasource.createGraphQLDataSource
import com.galrebex.car.assets.data.datasource.createImageFetcher
import com.galrebex.car.assets.data.repository.createZalveDorRepository
import com.galrebex.car.assets.network.getGraphQLBaseUrl
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.featureflags.features.car.assets.getZalveDorVinConfiguration
import com.galrebex.featureflags.features.car.assets.getSupportsZalveDorVinOverride
import com.galrebex.featureflags.features.car.assets.getCasCacheConfiguration
import com.galrebex.featureflags.features.car.assets.getSupportsCasGraphQLCache
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.createApolloClientNameInterceptor
import com.galrebex.retrofit.setBaseUrl as createBaseUrlInterceptor
import com.galrebex.retrofit.buildClient as createOkHttpClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.retrofit.converterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import network.GraphQlQueryService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The delegate gives one preferences DataStore per process for this name, and the cache reaches it
 * through the Koin Android context.
 */
private val Context.zalveDorDataStore by preferencesDataStore(name = "zalveDorDataStore")

/**
 * The API is registered under this name, so other GraphQlQueryService bindings stay distinct from
 * it.
 */
private val zalveDorQualifier: Qualifier = named("zalveDorApi")

val module: Module = module {
    single(zalveDorQualifier) { createApi(this) }
    // Single, so the repository and the CoroutineScope made for it are created once rather than on
    // every lookup.
    single { createRepository() }
    // Factories: each injection builds a fresh store, cache, remote source or image fetcher.
    factory { createZalveDorDataSource() }
    factory { createLocalDataSource() }
    factory { createRemoteDataSource() }
    factory { createImageDataSource() }
}

private fun createApi(scope: Scope): GraphQlQueryService {
    val config = RetrofitConfig()
    // config.baseUrl is never set here, so Retrofit keeps RetrofitConfig's default, and
    // getGraphQLBaseUrl goes to the setBaseUrl interceptor instead.
    config.client = scope.createOkHttpClient(
        interceptors = arrayOf(
            scope.createUserAgentInterceptor(),
            scope.createApolloClientNameInterceptor(),
            createBaseUrlInterceptor(scope.getGraphQLBaseUrl()),
        ),
    )
    // Retrofit tries converter factories in the order they were added, so UnitConverterFactory
    // gets the first chance at each type.
    return Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .client(config.client)
        .addConverterFactory(UnitConverterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(GraphQlQueryService::class.java)
}

/**
 * SupervisorJob keeps one failed child coroutine from cancelling the repository's other
 * coroutines, which run on Dispatchers.Default.
 */
private fun Scope.createRepository(): ZalveDorRepository {
    return ZalveDorRepository.createZalveDorRepository(
        store =  get(),
        imageFetcher =  get(),
        getCarInformation =  getCarInformationUseCase(),
        supportsZalveDorVinOverride =  getSupportsZalveDorVinOverride(),
        getZalveDorVinConfiguration =  getZalveDorVinConfiguration(),
        coroutineScope =  CoroutineScope(SupervisorJob() + Dispatchers.Default),
    )
}

/**
 * The source and the cache are resolved from the factories in this module.
 */
private fun Scope.createZalveDorDataSource(): ZalveDorStore {
    return ZalveDorStore.createZalveDorStore(
        source =  get(),
        cache =  get(),
    )
}

/**
 * The CAS cache configuration and the GraphQL cache flag are read when each cache is built.
 */
private fun Scope.createLocalDataSource(): ZalveDorCache {
    return ZalveDorCache.createZalveDorCache(
        dataStore =  androidContext().zalveDorDataStore,
        getCasCacheConfiguration = getCasCacheConfiguration(),
        supportsCasGraphQLCache = getSupportsCasGraphQLCache(),
    )
}

/**
 * The qualifier must match zalveDorQualifier; an unqualified get would not find this service.
 */
private fun Scope.createRemoteDataSource(): ZalveDorDataSource {
    return ZalveDorDataSource.createGraphQLDataSource(
        api =  get(qualifier = zalveDorQualifier),
        resourceLoader =  get(),
    )
}

/**
 * Needs the Android context and an image loader bound outside this module.
 */
private fun Scope.createImageDataSource() = ZalveDorImageFetcher.createImageFetcher(
    context = androidContext(),
    imageLoader =  get(),
)
