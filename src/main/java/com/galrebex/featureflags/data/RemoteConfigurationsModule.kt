/*
 * Wires the remote-configuration feature into Koin. Each private builder turns a Koin Scope into
 * one collaborator, and the module at the end registers them as singles or factories. Everything
 * on disk lives under one directory resolved through remoteConfigurationsCacheDirQualifier, which
 * is the "remote-configurations" folder inside the app cache dir. The repository builder assembles
 * its Retrofit API inline for the production server and pulls its caches, mappers, mock source and
 * cache key store from the same scope.
 */
package com.galrebex.featureflags.data

import androidx.datastore.core.DataStoreFactory
import com.galrebex.featureflags.data.cache.CacheKeyFactory
import com.galrebex.featureflags.data.cache.CacheKeyFileNameMapper
import com.galrebex.featureflags.data.cache.CacheKeySerializer
import com.galrebex.featureflags.data.cache.CacheKeyStore
import com.galrebex.featureflags.data.cache.RecordFactory
import com.galrebex.featureflags.data.cache.RecordStoreFactory
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheApi
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheQuery
import com.galrebex.featureflags.data.cache.createCache
import com.galrebex.featureflags.data.cache.createCacheKeyStore
import com.galrebex.featureflags.data.cache.createRecordFactory
import com.galrebex.featureflags.data.cache.createRecordStoreFactory
import com.galrebex.featureflags.data.cache.createRemoteConfigurationCache
import com.galrebex.featureflags.data.mock.createMockRemoteConfigurationsDataSource
import com.galrebex.featureflags.data.mock.loadMockFeatureFlags
import com.galrebex.featureflags.data.remote.QueryParamsFactory
import com.galrebex.featureflags.data.remote.RemoteConfigurationApi
import com.galrebex.featureflags.data.remote.create
import com.galrebex.featureflags.domain.FeatureFlagStore
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.buildClient as createClient
import com.galrebex.retrofit.createUserAgentInterceptor
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.createVccApiKeyInterceptor
import featureflags.mapping.CustomJsonMapper
import featureflags.mapping.PresenceCheck
import featureflags.mapping.ResultDecoder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Qualifier that separates this directory from any other File binding in the graph; cacheDirectory
 * and the module definition must use the same instance.
 */
internal val remoteConfigurationsCacheDirQualifier =
    named("RemoteConfigurationsCacheDir")

/**
 * Name of the file, directly inside the remote-configurations directory, that the DataStore behind
 * CacheKeyStore reads and writes.
 */
private const val cacheKeyFileName = "cache-key"

/**
 * Because the qualified File is registered as a factory, each call rebuilds the File object, but
 * it always points at the same path.
 */
private fun cacheDirectory(scope: Scope): File =
    scope.get(
        qualifier = remoteConfigurationsCacheDirQualifier,
    )

/**
 * RecordFactory is registered as a factory, so this cache gets its own instance, while the store
 * factory is the shared single.
 */
private fun remoteConfigurationCacheApi(
    scope: Scope,
    params: ParametersHolder,
): RemoteConfigurationCacheApi =
    RemoteConfigurationCacheApi.createRemoteConfigurationCache(
        storeFactory = scope.get(),
        cacheKeyToFileNameMapper = scope.get(),
        recordFactory = scope.get(),
    )

/**
 * java.io.File joins the leading-slash child onto the parent, giving for example
 * <cacheDir>/remote-configurations/cache, a sibling of the cache-key file.
 */
private fun recordStoreFactory(
    scope: Scope,
    params: ParametersHolder,
): RecordStoreFactory =
    RecordStoreFactory.createRecordStoreFactory(
        directory = File(cacheDirectory(scope), "/cache"),
    )

/**
 * BuildRuleParams is a factory, so the client version is read from the Android context again each
 * time a RecordFactory is built.
 */
private fun recordFactory(scope: Scope, params: ParametersHolder): RecordFactory {
    val buildRuleParams = scope.get<BuildRuleParams>()
    return RecordFactory.createRecordFactory(
        clientVersion = buildRuleParams.version,
    )
}

/**
 * The Retrofit API is built here rather than resolved from the scope, so no other definition
 * shares this client.
 */
private fun remoteConfigurationRepository(
    scope: Scope,
    params: ParametersHolder,
): RemoteConfigurationRepository =
    RemoteConfigurationRepository.createRemoteConfigurationsRepository(
        buildParams = scope.get(),
        remoteConfigurationsApi = RetrofitConfig()
            .let { config ->
                config.apply {
                    // Base URL is fixed to the production server regardless of build.
                    baseUrl = VccServer.Production.baseUrl
                    // The client receives a user-agent interceptor and an API-key interceptor for
                    // the same production server the base URL targets.
                    client = scope.createClient(
                        interceptors = arrayOf(
                            scope.createUserAgentInterceptor(),
                            createVccApiKeyInterceptor(VccServer.Production),
                        ),
                        spanClusterName = "startUpSpanClusterName",
                    )
                }
            }.let { config ->
                Retrofit.Builder()
                    .baseUrl(config.baseUrl)
                    .client(config.client)
                    .addConverterFactory(UnitConverterFactory)
                    .addConverterFactory(converterFactory)
                    .build()
                    .create(RemoteConfigurationApi::class.java)
            },
        memoryCache = scope.get(),
        diskCache = scope.get(),
        mockDataSource = scope.get(),
        queryParamsFactory = scope.get(),
        queryParamsToCacheKeyMapper = scope.get(),
        remoteConfigurationEnabledMapper = scope.get(),
        remoteConfigurationRawPayloadMapper = scope.get(),
        stringPayloadMapperFactory = scope.get(),
        cacheKeyStore = scope.get<CacheKeyStore>(),
        coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

/**
 * The mock store reads from the same cache directory and runs on its own IO scope, separate from
 * the repository's scope.
 */
private fun mockFeatureFlagStore(
    scope: Scope,
    params: ParametersHolder,
): FeatureFlagStore =
    FeatureFlagStore.createMockRemoteConfigurationsDataSource(
        cacheDir = cacheDirectory(scope),
        externalProperties = loadMockFeatureFlags(),
        coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    )

private fun presenceCheck(
    scope: Scope,
    params: ParametersHolder,
): PresenceCheck = PresenceCheck()

private fun customJsonMapper(
    scope: Scope,
    params: ParametersHolder,
): CustomJsonMapper = CustomJsonMapper()

private fun resultDecoder(
    scope: Scope,
    params: ParametersHolder,
): ResultDecoder = ResultDecoder()

private fun queryParamsFactory(
    scope: Scope,
    params: ParametersHolder,
): QueryParamsFactory =
    QueryParamsFactory.create(
        getAppInstallationIdUseCase = scope.get(),
    )

private fun cacheKeyFileNameMapper(
    scope: Scope,
    params: ParametersHolder,
): CacheKeyFileNameMapper =
    CacheKeyFileNameMapper()

private fun cacheKeyFactory(
    scope: Scope,
    params: ParametersHolder,
): CacheKeyFactory =
    CacheKeyFactory()

/**
 * The cache-key file sits at the top of the remote-configurations directory, not inside the cache
 * subfolder.
 */
private fun cacheKeyFile(scope: Scope): File =
    File(
        cacheDirectory(scope),
        cacheKeyFileName,
    )

/**
 * DataStoreFactory calls produceFile only when it first needs the file, so the directory is
 * resolved lazily.
 */
private fun cacheKeyStore(
    scope: Scope,
    params: ParametersHolder,
): CacheKeyStore =
    CacheKeyStore.createCacheKeyStore(
        dataStore = DataStoreFactory.create(
            serializer = CacheKeySerializer(),
            produceFile = {
                cacheKeyFile(scope)
            },
        ),
    )

private fun remoteConfigurationCacheQuery(
    scope: Scope,
    params: ParametersHolder,
): RemoteConfigurationCacheQuery =
    RemoteConfigurationCacheQuery.createCache(
        recordFactory = scope.get(),
    )

/**
 * androidContext throws if Koin was started without an Android context.
 */
private fun remoteConfigurationsDirectory(
    scope: Scope,
    params: ParametersHolder,
): File =
    File(scope.androidContext().cacheDir, "/remote-configurations")

private fun buildRuleParams(
    scope: Scope,
    params: ParametersHolder,
): BuildRuleParams =
    BuildRuleParams.buildRuleParamsFromContext(
        context = scope.androidContext(),
    )

/**
 * Koin module for accessing remote configuration data.
 */
val remoteConfigurationsModule =
    module {
        // A factory, so each lookup builds a new File object for the same path.
        factory<File>(
            qualifier = remoteConfigurationsCacheDirQualifier,
        ) {
            remoteConfigurationsDirectory(
                scope = this,
                params = it,
            )
        }

        factory {
            // Registered as a factory, so each lookup reads the build values from the context
            // again.
            buildRuleParams(
                scope = this,
                params = it,
            )
        }

        // api
        single<RemoteConfigurationRepository> {
            remoteConfigurationRepository(
                scope = this,
                params = it,
            )
        }

        // FeatureFlagStore is always bound to the mock data source here.
        single<FeatureFlagStore> {
            mockFeatureFlagStore(
                scope = this,
                params = it,
            )
        }

        // other
        factory {
            presenceCheck(
                scope = this,
                params = it,
            )
        }

        factory {
            customJsonMapper(
                scope = this,
                params = it,
            )
        }

        factory {
            resultDecoder(
                scope = this,
                params = it,
            )
        }

        // QueryParamsFactory needs an app-installation-id use case resolvable from the scope when
        // it is created.
        factory {
            queryParamsFactory(
                scope = this,
                params = it,
            )
        }

        factory {
            cacheKeyFileNameMapper(
                scope = this,
                params = it,
            )
        }

        factory {
            cacheKeyFactory(
                scope = this,
                params = it,
            )
        }

        // Must stay a single: Jetpack DataStore allows only one active instance per file, and a
        // second one on cache-key would fail at runtime.
        single {
            cacheKeyStore(
                scope = this,
                params = it,
            )
        }

        // cache
        single {
            // Shared single, although it holds a RecordFactory taken from a factory definition
            // when it is first created.
            remoteConfigurationCacheQuery(
                scope = this,
                params = it,
            )
        }

        single {
            remoteConfigurationCacheApi(
                scope = this,
                params = it,
            )
        }

        // One RecordStoreFactory for the whole graph, so every record store created through it
        // writes under the same cache folder.
        single {
            recordStoreFactory(
                scope = this,
                params = it,
            )
        }

        // A new RecordFactory for each injection, so the cache query and the cache API each hold
        // their own.
        factory {
            recordFactory(
                scope = this,
                params = it,
            )
        }
    }
