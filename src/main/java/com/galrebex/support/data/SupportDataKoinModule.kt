/*
 * Registers the support feature's data layer with Koin. A preferences DataStore backs the local
 * article source, and two GraphQL sources call SupportApi through Retrofit instances aimed at the
 * support GraphQL base URL. Repositories are built on those sources, and the help-center provider
 * gets its own Retrofit. Because the module is lazy, each single is built on its first lookup, and
 * an Android context must already be registered with Koin before the local source resolves.
 */
package com.galrebex.support.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.vehicle.articles.VehicleArticleRepository
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.buildClient
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createRetrofit
import com.galrebex.retrofit.setBaseUrl
import com.galrebex.support.data.articledetail.datasource.graphql.ArticleDetailGraphQLDataSource
import com.galrebex.support.data.articledetail.datasource.graphql.createGraphQLDataSource
import com.galrebex.support.data.articledetail.datasource.local.ArticleDetailLocalDataSource
import com.galrebex.support.data.articledetail.datasource.local.createLocalDataSource
import com.galrebex.support.data.articledetail.repository.createArticleDetailRepository
import com.galrebex.support.data.manual.datasource.graphql.ManualDataSource
import com.galrebex.support.data.manual.datasource.graphql.createManualDataSource
import com.galrebex.support.data.manual.repository.createManualRepository
import com.galrebex.support.data.network.SupportApi
import com.galrebex.support.data.network.getSupportGraphQLBaseUrl
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.support.helpcenter.HelpCenterProvider
import com.galrebex.support.helpcenter.createHelpCenterProvider
import com.galrebex.vcc.toVccServer
import repository.ManualRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import resources.ResourceReader
import resources.toReader
import retrofit2.Retrofit

/**
 * The preferencesDataStore delegate keeps one DataStore per process for the name "support", so
 * every Context access reaches the same instance instead of opening the file twice.
 */
private val Context.supportDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "support",
)

/**
 * With createdAtStart = false, no single here runs its block until something first asks for it.
 */
val supportDataModule = module(createdAtStart = false) {
    // As a factory, Koin builds a new reader on every lookup instead of caching the result.
    factory<ResourceReader> { ResourceReader.toReader() }

    // As a single, every consumer shares this one local source and, through it, the one DataStore.
    single<ArticleDetailLocalDataSource> {
        ArticleDetailLocalDataSource.createLocalDataSource(
            dataStore = androidContext().supportDataStore,
        )
    }
    single<ArticleDetailGraphQLDataSource> {
        // The client routes requests to the support GraphQL base URL through an interceptor
        val retrofitBuilder = RetrofitConfig()
        retrofitBuilder.client = buildClient(arrayOf(setBaseUrl(getSupportGraphQLBaseUrl())))
        // Retrofit asks converter factories in the order they were added, so UnitConverterFactory is
        // tried before the default one.
        ArticleDetailGraphQLDataSource.createGraphQLDataSource(
            api = Retrofit.Builder()
                .baseUrl(retrofitBuilder.baseUrl)
                .client(retrofitBuilder.client)
                .addConverterFactory(UnitConverterFactory)
                .addConverterFactory(converterFactory)
                .build()
                .create(SupportApi::class.java), resourceLoader = get<ResourceReader>(),
        )
    }
    // The local and GraphQL sources are looked up from this same module, so their definitions must
    // stay registered alongside this one.
    single<VehicleArticleRepository> {
        VehicleArticleRepository.createArticleDetailRepository(
            localSource = get<ArticleDetailLocalDataSource>(), dataSource = get<ArticleDetailGraphQLDataSource>()
        )
    }
    single<ManualDataSource> {
        // This block builds a second RetrofitConfig and client, so the manual source does not
        // share a client instance with the article source. Its converter order is the same, with
        // UnitConverterFactory tried first.
        val retrofitBuilder = RetrofitConfig()
        retrofitBuilder.client = buildClient(arrayOf(setBaseUrl(getSupportGraphQLBaseUrl())))
        ManualDataSource.createManualDataSource(
            api = Retrofit.Builder()
                .baseUrl(retrofitBuilder.baseUrl)
                .client(retrofitBuilder.client)
                .addConverterFactory(UnitConverterFactory)
                .addConverterFactory(converterFactory)
                .build()
                .create(SupportApi::class.java), get<ResourceReader>()
        )
    }
    // The help-center server is the VCC one of the environment selected when this single is built.
    single<HelpCenterProvider> {
        // The client is built without interceptors, so requests go straight to the base URL passed
        // to createRetrofit. A later environment change does not reach this provider once it
        // exists.
        createHelpCenterProvider(
            createRetrofit(
                baseUrl = getSelectedEnvironmentUseCase().invoke().toVccServer().baseUrl,
                httpClient = buildClient(),
            )
        )
    }
    // Resolving this repository also builds ManualDataSource on first use if nothing has requested
    // it yet.
    single<ManualRepository> {
        ManualRepository.createManualRepository(
            dataSource = get<ManualDataSource>()
        )
    }
}
