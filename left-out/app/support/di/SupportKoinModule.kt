/*
 * Registers the support feature's data layer in Koin: a resource reader, a DataStore-backed local
 * article source, two GraphQL sources built on Retrofit, and the article detail and manual
 * repositories. Each definition calls a private builder that takes its dependencies from the scope
 * with get(). Only the resource reader is a factory, so each lookup gets a new instance; the rest
 * are singles shared by every consumer.
 */
package app.support.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.vehicle.articles.VehicleArticleRepository
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.UnitConverterFactory
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.createBaseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.support.data.articledetail.datasource.graphql.ArticleDetailGraphQLDataSource
import com.galrebex.support.data.articledetail.datasource.graphql.createArticleDetailGraphQLDataSource
import com.galrebex.support.data.articledetail.datasource.local.ArticleDetailLocalDataSource
import com.galrebex.support.data.articledetail.datasource.local.createArticleDetailLocalDataSource
import com.galrebex.support.data.articledetail.repository.createArticleDetailRepository
import com.galrebex.support.data.manual.datasource.graphql.ManualDataSource
import com.galrebex.support.data.manual.datasource.graphql.createManualDataSource
import com.galrebex.support.data.manual.repository.createManualRepository
import com.galrebex.support.data.network.SupportApi
import com.galrebex.support.data.network.getSupportGraphQLBaseUrl
import manual.ManualRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.module
import resources.ResourceReader
import resources.toReader
import retrofit2.Retrofit

/**
 * The preferencesDataStore delegate keeps one DataStore per process for the file named "support";
 * the local article source reaches it through the application context.
 */
val Context.supportDataStore: DataStore<Preferences> by preferencesDataStore(name = "support")

val supportModule = module {
    factory { createFactoryBean(this) }
    // Singles are built lazily on their first get, so the order of declarations here does not
    // decide the order in which objects are created.
    single { createArticleDetailLocalSource(this) }
    single { createArticleDetailGraphqlSource(this) }
    single { createArticleDetailRepository(this) }
    single { createManualGraphqlSource(this) }
    single { createManualRepository(this) }
}

/**
 * The scope argument is not used.
 */
private fun createFactoryBean(scope: Scope): ResourceReader = ResourceReader.toReader()

/**
 * androidContext() needs the Koin application to have been started with an Android context;
 * otherwise resolution fails.
 */
private fun createArticleDetailLocalSource(scope: Scope): ArticleDetailLocalDataSource =
    ArticleDetailLocalDataSource.createArticleDetailLocalDataSource(
        dataStore = scope.androidContext().supportDataStore,
    )

private fun createArticleDetailGraphqlSource(scope: Scope): ArticleDetailGraphQLDataSource {
    // Requests go through an interceptor that points them at the support GraphQL base URL
    val retrofitConfig = RetrofitConfig()
    // Only the OkHttp client is replaced; baseUrl below still reads the value a fresh
    // RetrofitConfig holds, so the interceptor is what routes the calls.
    retrofitConfig.okHttpClient = scope.createOkHttpClient(
        createBaseUrlInterceptor(scope.getSupportGraphQLBaseUrl()),
    )
    // Retrofit tries converter factories in the order they were added, so UnitConverterFactory
    // handles a type first and converterFactory() covers the rest.
    return ArticleDetailGraphQLDataSource.createArticleDetailGraphQLDataSource(
        supportApi = Retrofit.Builder()
            .baseUrl(retrofitConfig.baseUrl)
            .client(retrofitConfig.okHttpClient)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory())
            .build()
            .create(SupportApi::class.java),
        resourceReader = scope.get(),
    )
}

/**
 * Both data sources come from the singles above, so this repository shares them with any other
 * component that injects them.
 */
private fun createArticleDetailRepository(scope: Scope): VehicleArticleRepository =
    VehicleArticleRepository.createArticleDetailRepository(
        articleDetailLocalDataSource = scope.get(),
        articleDetailGraphQLDataSource = scope.get(),
    )

/**
 * Builds its own client and Retrofit instance with the same settings as the article detail source,
 * so a change to one builder has to be repeated here.
 */
private fun createManualGraphqlSource(scope: Scope): ManualDataSource {
    // Requests go through an interceptor that points them at the support GraphQL base URL
    val retrofitConfig = RetrofitConfig()
    retrofitConfig.okHttpClient = scope.createOkHttpClient(
        createBaseUrlInterceptor(scope.getSupportGraphQLBaseUrl()),
    )
    return ManualDataSource.createManualDataSource(
        supportApi = Retrofit.Builder()
            .baseUrl(retrofitConfig.baseUrl)
            .client(retrofitConfig.okHttpClient)
            .addConverterFactory(UnitConverterFactory)
            .addConverterFactory(converterFactory())
            .build()
            .create(SupportApi::class.java),
        resourceReader = scope.get(),
    )
}

private fun createManualRepository(scope: Scope): ManualRepository =
    ManualRepository.createManualRepository(
        manualDataSource = scope.get(),
    )
