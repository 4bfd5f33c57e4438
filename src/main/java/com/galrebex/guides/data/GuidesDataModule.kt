/*
 * Registers a Koin module that wires the guides data layer. Two preference-backed trackers are
 * singletons, and one repository singleton is built on a Retrofit API client plus a mapper that
 * reads those same trackers. Each use case is a factory that receives that repository. The
 * repository also resolves guidesDao and groupsDao with get(), so the container must supply them
 * by the time the repository is first requested.
 */
package com.galrebex.guides.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.galrebex.guides.data.entity.mappers.GuidesDtoMapper
import com.galrebex.guides.data.repo.invoke
import com.galrebex.guides.data.trackers.GuidesFeedbackTracker
import com.galrebex.guides.data.trackers.GuidesSeenTracker
import com.galrebex.guides.data.trackers.invoke
import com.galrebex.guides.domain.usecases.DownloadGuidesUseCase
import com.galrebex.guides.domain.usecases.GetGuideByIdUseCase
import com.galrebex.guides.domain.usecases.GetGuideIdUseCase
import com.galrebex.guides.domain.usecases.GetGuidesForGroupUseCase
import com.galrebex.guides.domain.usecases.GetGuidesGroupsUseCase
import com.galrebex.guides.domain.usecases.HasGuidesAvailableUseCase
import com.galrebex.guides.domain.usecases.MarkFeedbackAsSentUseCase
import com.galrebex.guides.domain.usecases.MarkGuideAsSeenUseCase
import com.galrebex.guides.domain.usecases.invoke
import com.galrebex.retrofit.BaseConverterFactory
import com.galrebex.retrofit.RetrofitConfig
import com.galrebex.retrofit.authorizationInterceptor
import com.galrebex.retrofit.commonInterceptor
import com.galrebex.retrofit.converterFactory
import com.galrebex.retrofit.okHttpClient
import guidesapi.GuidesApi
import guidesapi.accessToken
import guidesrepository.GuidesRepository
import interceptors.interceptorFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

internal fun guidesDataModule(): Module = module {
    // A single means one tracker per container, so the mapper and the repository share it and see
    // the same seen state.
    single<GuidesSeenTracker> {
        GuidesSeenTracker(
            dataStore = androidContext().guidesSeenTrackerDataStore,
        )
    }

    single<GuidesFeedbackTracker> {
        GuidesFeedbackTracker(
            dataStore = androidContext().guidesFeedbackTrackerDataStore,
        )
    }

    single<GuidesRepository> {
        // The config's baseUrl is used as built, while its client is replaced before Retrofit
        // reads it below.
        val retrofitConfig = RetrofitConfig()
        // accessToken() sits inside a lambda, so it is evaluated whenever the interceptor calls it
        // rather than captured once when the module loads.
        retrofitConfig.client = okHttpClient(
            commonInterceptor(),
            authorizationInterceptor { accessToken() },
            interceptorFactory().invoke(),
        )

        // Retrofit asks converter factories in the order they are added, so BaseConverterFactory
        // handles any type it supports before converterFactory is tried.
        val api = Retrofit.Builder()
            .baseUrl(retrofitConfig.baseUrl)
            .client(retrofitConfig.client)
            .addConverterFactory(BaseConverterFactory)
            .addConverterFactory(converterFactory)
            .build()
            .create(GuidesApi::class.java)

        // Both trackers resolve to the same singletons later passed to the repository, so mapped
        // DTOs reflect the repository's own seen and feedback records.
        val mapper = GuidesDtoMapper(seenTracker = get(), feedbackTracker = get())

        GuidesRepository(
            guidesDao = get(),
            groupsDao = get(),
            seenTracker = get(),
            feedbackTracker = get(),
            api = api,
            mapper = mapper,
        )
    }

    // Use Cases
    factory<DownloadGuidesUseCase> { DownloadGuidesUseCase(get()) }
    // Factory gives a new use case object per injection, but every one wraps the single shared
    // repository.
    factory<GetGuidesGroupsUseCase> { GetGuidesGroupsUseCase(get()) }
    factory<GetGuidesForGroupUseCase> { GetGuidesForGroupUseCase(get()) }
    factory<GetGuideByIdUseCase> { GetGuideByIdUseCase(get()) }
    factory<MarkGuideAsSeenUseCase> { MarkGuideAsSeenUseCase(get()) }
    factory<MarkFeedbackAsSentUseCase> { MarkFeedbackAsSentUseCase(get()) }
    factory<HasGuidesAvailableUseCase> { HasGuidesAvailableUseCase(get()) }
    factory<GetGuideIdUseCase> { GetGuideIdUseCase(get()) }
}

/**
 * The preferencesDataStore delegate keeps one DataStore per file name per process. When the file
 * cannot be read, the handler replaces it with empty preferences instead of failing, so recorded
 * seen marks are lost.
 */
private val Context.guidesSeenTrackerDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "guidesSeenTrackerDataStore",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)

/**
 * The separate file name keeps feedback state apart from seen state, and it has the same
 * reset-on-corruption behaviour.
 */
private val Context.guidesFeedbackTrackerDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "guidesFeedbackTrackerDataStore",
    corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
)
