package com.galrebex.support.data

import analytics.Analytics2
import analytics.getInstance
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import articledetail.ArticleDetailRepository
import com.galrebex.retrofit.RetrofitClientBuilder
import com.galrebex.retrofit.RetrofitFactories
import com.galrebex.retrofit.baseUrlInterceptor
import com.galrebex.retrofit.createOkHttpClient
import com.galrebex.retrofit.defaultConverterFactory
import com.galrebex.support.data.articledetail.datasource.graphql.ArticleDetailGraphQlDataSource
import com.galrebex.support.data.articledetail.datasource.graphql.create
import com.galrebex.support.data.articledetail.datasource.local.ArticleDetailLocalDataSource
import com.galrebex.support.data.articledetail.datasource.local.create
import com.galrebex.support.data.articledetail.repository.create
import com.galrebex.support.data.manual.datasource.graphql.ManualGraphQlDataSource
import com.galrebex.support.data.manual.datasource.graphql.create
import com.galrebex.support.data.manual.repository.create
import com.galrebex.support.data.network.SupportGraphQlService
import com.galrebex.support.data.network.getBaseUrlForSupport
import manual.ManualRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Declared once at top level because DataStore allows only one active instance per file in a
 * process; a second delegate for "support" would fail at runtime.
 */
private val Context.supportDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "support",
)

/**
 * With createdAtStart false, each single is built on its first lookup rather than when Koin
 * starts.
 */
val supportDataModule = module(createdAtStart = false) {
    // As a factory, Koin calls getInstance() on every lookup instead of caching the result.
    factory<Analytics2> { Analytics2.getInstance() }

    // androidContext() throws unless Koin was started with an Android context.
    single<ArticleDetailLocalDataSource> {
        ArticleDetailLocalDataSource.create(
            dataStore = androidContext().supportDataStore,
        )
    }
    single<ArticleDetailGraphQlDataSource> {
        // The client routes requests to the support GraphQL base URL through an interceptor
        val retrofitBuilder = RetrofitClientBuilder()
        retrofitBuilder.client = createOkHttpClient(arrayOf(baseUrlInterceptor(getBaseUrlForSupport())))
        // Retrofit asks converter factories in the order they were added, so RetrofitFactories is
        // tried before the default one.
        ArticleDetailGraphQlDataSource.create(
            supportGraphQlServiceRetrofit = Retrofit.Builder()
                .baseUrl(retrofitBuilder.baseUrl)
                .client(retrofitBuilder.client)
                .addConverterFactory(RetrofitFactories)
                .addConverterFactory(defaultConverterFactory())
                .build()
                .create(SupportGraphQlService::class.java), analytics2 = get<Analytics2>(),
        )
    }
    single<ArticleDetailRepository> {
        ArticleDetailRepository.create(
            localDs = get<ArticleDetailLocalDataSource>(), remoteDs = get<ArticleDetailGraphQlDataSource>()
        )
    }
    // Builds its own client and Retrofit, so any change to the article detail setup above must be
    // repeated here.
    single<ManualGraphQlDataSource> {
        val retrofitBuilder = RetrofitClientBuilder()
        retrofitBuilder.client = createOkHttpClient(arrayOf(baseUrlInterceptor(getBaseUrlForSupport())))
        ManualGraphQlDataSource.create(
            supportGraphQlServiceRetrofit = Retrofit.Builder()
                .baseUrl(retrofitBuilder.baseUrl)
                .client(retrofitBuilder.client)
                .addConverterFactory(RetrofitFactories)
                .addConverterFactory(defaultConverterFactory())
                .build()
                .create(SupportGraphQlService::class.java), get<Analytics2>()
        )
    }
    single<ManualRepository> {
        ManualRepository.create(
            manualGraphQLDataSource = get<ManualGraphQlDataSource>()
        )
    }
}
